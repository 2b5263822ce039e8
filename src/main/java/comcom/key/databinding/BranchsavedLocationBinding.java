/*
 * Binds the branchsaved_location resource: a RelativeLayout root and seven children reached
 * through final fields. inflate builds the tree and passes it to bind, which fetches each child by
 * id in a fixed order. If any id has no matching child, the remaining lookups are skipped and a
 * NullPointerException reports that id's resource name; otherwise the constructor stores all of
 * them.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class BranchsavedLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adropoff;

  @NonNull
  public final View apickup;

  @NonNull
  public final ImageView branch;

  @NonNull
  public final ImageView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView savedbr;

  /**
   * Here select is a TextView, while BranchlocationsBinding and BranchmapBinding bind the same id
   * name as a plain View.
   */
  @NonNull
  public final TextView select;

  private BranchsavedLocationBinding(@NonNull RelativeLayout rootView, @NonNull View adropoff,
      @NonNull View apickup, @NonNull ImageView branch, @NonNull ImageView map,
      @NonNull RecyclerView recyclerView, @NonNull ImageView savedbr, @NonNull TextView select) {
    this.rootView = rootView;
    this.adropoff = adropoff;
    this.apickup = apickup;
    this.branch = branch;
    this.map = map;
    this.recyclerView = recyclerView;
    this.savedbr = savedbr;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchsavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchsavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView runs only for attachToParent true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.branchsaved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchsavedLocationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id set to that view's id, so the
    // constructor is skipped.
    missingId: {
      id = R.id.adropoff;
      View adropoff = ViewBindings.findChildViewById(rootView, id);
      if (adropoff == null) {
        break missingId;
      }

      id = R.id.apickup;
      View apickup = ViewBindings.findChildViewById(rootView, id);
      if (apickup == null) {
        break missingId;
      }

      id = R.id.branch;
      ImageView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.savedbr;
      ImageView savedbr = ViewBindings.findChildViewById(rootView, id);
      if (savedbr == null) {
        break missingId;
      }

      id = R.id.select;
      // If the view with this id exists but is not a TextView, this assignment throws
      // ClassCastException rather than the missing-view error.
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new BranchsavedLocationBinding((RelativeLayout) rootView, adropoff, apickup, branch,
          map, recyclerView, savedbr, select);
    }
    // Example: with recycler_view missing, id is R.id.recycler_view at the break, and the message
    // ends in id/recycler_view; savedbr and select are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
