/*
 * Wraps the filter_branches_bottomsheet layout. inflate builds the view tree and hands its root to
 * bind, which requires three child views. bind throws a NullPointerException naming the first id
 * it cannot find; otherwise it stores the three views with the root in an immutable holder.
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

public final class FilterBranchesBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeFilter;

  @NonNull
  public final View filterhead;

  @NonNull
  public final ListView itemBranchFilter;

  /**
   * The same object as rootView, since bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout myrellay;

  private FilterBranchesBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeFilter, @NonNull View filterhead, @NonNull ListView itemBranchFilter,
      @NonNull RelativeLayout myrellay) {
    this.rootView = rootView;
    this.closeFilter = closeFilter;
    this.filterhead = filterhead;
    this.itemBranchFilter = itemBranchFilter;
    this.myrellay = myrellay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBranchesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBranchesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_branches_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBranchesBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order close_filter, filterhead, item_branch_filter. id is set before each
    // one, so a break leaves it naming the first view not found.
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

      id = R.id.item_branch_filter;
      ListView itemBranchFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemBranchFilter == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so the cast throws a ClassCastException
      // if bind gets a view that is not a RelativeLayout.
      RelativeLayout myrellay = (RelativeLayout) rootView;

      return new FilterBranchesBottomsheetBinding((RelativeLayout) rootView, closeFilter,
          filterhead, itemBranchFilter, myrellay);
    }
    // getResourceName turns the int into a readable name for the message, such as
    // <package>:id/close_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
