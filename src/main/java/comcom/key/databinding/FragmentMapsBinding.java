/*
 * Binds the fragment_maps layout. Its ids match those bound for fragment_maplocation, except that
 * branchesInmao is not looked up here. Inflating goes through bind, which finds seven views under
 * the root one by one and constructs the binding only when all are found. A missing view throws
 * NullPointerException naming its resource, so callers never receive a partly filled instance.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import comcom.key.R;

public final class FragmentMapsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot and produced in bind by casting the bound view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportsMapd;

  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MapView mapGoogle;

  @NonNull
  public final TextView numBranchesInMapd;

  @NonNull
  public final ImageView phonecallIcon;

  @NonNull
  public final TextView textNextmap;

  /**
   * The constructor is private; bind creates instances only after all seven lookups succeed.
   */
  private FragmentMapsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airportsMapd,
      @NonNull LinearLayout linearMap, @NonNull ImageView locationIcon,
      @NonNull MapView mapGoogle, @NonNull TextView numBranchesInMapd,
      @NonNull ImageView phonecallIcon, @NonNull TextView textNextmap) {
    this.rootView = rootView;
    this.airportsMapd = airportsMapd;
    this.linearMap = linearMap;
    this.locationIcon = locationIcon;
    this.mapGoogle = mapGoogle;
    this.numBranchesInMapd = numBranchesInMapd;
    this.phonecallIcon = phonecallIcon;
    this.textNextmap = textNextmap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent but not attached to it, so bind receives the layout's own
    // root. Attaching happens afterwards only if asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A break out of this block skips the return and leads to the exception below, with id naming
    // the failed lookup.
    missingId: {
      // Checks run in field order. For example, if textNextmap alone is missing, all six earlier
      // checks pass and the message names textNextmap.
      id = R.id.airports_mapd;
      TextView airportsMapd = ViewBindings.findChildViewById(rootView, id);
      if (airportsMapd == null) {
        break missingId;
      }

      id = R.id.linear_map;
      LinearLayout linearMap = ViewBindings.findChildViewById(rootView, id);
      if (linearMap == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.map_google;
      MapView mapGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogle == null) {
        break missingId;
      }

      id = R.id.numBranchesIn_mapd;
      TextView numBranchesInMapd = ViewBindings.findChildViewById(rootView, id);
      if (numBranchesInMapd == null) {
        break missingId;
      }

      id = R.id.phonecall_icon;
      ImageView phonecallIcon = ViewBindings.findChildViewById(rootView, id);
      if (phonecallIcon == null) {
        break missingId;
      }

      id = R.id.textNextmap;
      TextView textNextmap = ViewBindings.findChildViewById(rootView, id);
      if (textNextmap == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentMapsBinding((ConstraintLayout) rootView, airportsMapd, linearMap,
          locationIcon, mapGoogle, numBranchesInMapd, phonecallIcon, textNextmap);
    }
    // Expands the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
