/*
 * Wraps the activity_location_menu layout and has the same shape as ActivityLocationBinding. It
 * holds a ConstraintLayout root with an ImageView, a Material TabLayout, a TextView and a
 * ViewPager2, found under ids that end in location or Location. bind resolves the four in field
 * order and builds the instance, or throws a NullPointerException naming the first absent id. The
 * tabs and the pager are handed over unlinked.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import comcom.key.R;

public final class ActivityLocationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBacklocation;

  @NonNull
  public final TabLayout tabLayoutLocation;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final ViewPager2 viewPagerLocation;

  private ActivityLocationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBacklocation, @NonNull TabLayout tabLayoutLocation,
      @NonNull TextView textLocation, @NonNull ViewPager2 viewPagerLocation) {
    this.rootView = rootView;
    this.imageBacklocation = imageBacklocation;
    this.tabLayoutLocation = tabLayoutLocation;
    this.textLocation = textLocation;
    this.viewPagerLocation = viewPagerLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_location_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is imageBacklocation, tabLayoutLocation, textLocation, viewPagerLocation. With
      // textLocation and viewPagerLocation both absent, the message names textLocation.
      id = R.id.imageBacklocation;
      ImageView imageBacklocation = ViewBindings.findChildViewById(rootView, id);
      if (imageBacklocation == null) {
        break missingId;
      }

      id = R.id.tabLayoutLocation;
      // A view under this id that is not a TabLayout fails with ClassCastException here rather
      // than at the null check.
      TabLayout tabLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLocation == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.viewPagerLocation;
      ViewPager2 viewPagerLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLocation == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails at this point.
      return new ActivityLocationMenuBinding((ConstraintLayout) rootView, imageBacklocation,
          tabLayoutLocation, textLocation, viewPagerLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only the pager is absent, the message reads "Missing required view with ID: " followed by
    // the package:id/viewPagerLocation name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
