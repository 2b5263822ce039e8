/*
 * Wraps the filter_car_bottomsheet layout. Both inflate overloads produce the view tree and pass
 * its root to bind. bind requires a close button, a header view and a ListView, stopping with a
 * NullPointerException at the first id it cannot find, and stores them in an immutable holder
 * whose root is a RelativeLayout.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FilterCarBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeFilter;

  @NonNull
  public final View filterhead;

  @NonNull
  public final ListView itemCarFilter;

  /**
   * Not looked up by id; bind assigns the cast root here, so myrellay and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout myrellay;

  private FilterCarBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeFilter, @NonNull View filterhead, @NonNull ListView itemCarFilter,
      @NonNull RelativeLayout myrellay) {
    this.rootView = rootView;
    this.closeFilter = closeFilter;
    this.filterhead = filterhead;
    this.itemCarFilter = itemCarFilter;
    this.myrellay = myrellay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCarBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCarBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated layout root is what gets bound; parent, if given,
    // only shapes layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_car_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCarBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks each required lookup in turn, so if item_car_filter were absent after the first
    // two succeeded, the throw below would name item_car_filter.
    missingId: {
      id = R.id.close_filter;
      Button closeFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeFilter == null) {
        break missingId;
      }

      id = R.id.filterhead;
      View filterhead = ViewBindings.findChildViewById(rootView, id);
      if (filterhead == null) {
        break missingId;
      }

      id = R.id.item_car_filter;
      // The lookup result is assigned as ListView, so a view of another class under
      // item_car_filter fails with a ClassCastException here.
      ListView itemCarFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemCarFilter == null) {
        break missingId;
      }

      RelativeLayout myrellay = (RelativeLayout) rootView;

      return new FilterCarBottomsheetBinding((RelativeLayout) rootView, closeFilter, filterhead,
          itemCarFilter, myrellay);
    }
    // The resource name gives the message the XML id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
