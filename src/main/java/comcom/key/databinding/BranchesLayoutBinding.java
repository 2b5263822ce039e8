/*
 * Binds the branches_layout resource, whose FrameLayout root also serves as fragmentContainer, to
 * typed fields for its search row, list and text views. inflate builds the tree and hands the root
 * to bind; bind also accepts a root inflated elsewhere. Six children are looked up by id in order,
 * and the first one missing aborts construction with a NullPointerException that names it.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class BranchesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView branchesText;

  @NonNull
  public final EditText editBranchSearch;

  /**
   * Same object as rootView: bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerbranches;

  @NonNull
  public final ImageView searcBranchIcon;

  @NonNull
  public final LinearLayout searchbranchesLinear;

  @NonNull
  public final TextView textNextBranches;

  private BranchesLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView branchesText,
      @NonNull EditText editBranchSearch, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView recyclerbranches, @NonNull ImageView searcBranchIcon,
      @NonNull LinearLayout searchbranchesLinear, @NonNull TextView textNextBranches) {
    this.rootView = rootView;
    this.branchesText = branchesText;
    this.editBranchSearch = editBranchSearch;
    this.fragmentContainer = fragmentContainer;
    this.recyclerbranches = recyclerbranches;
    this.searcBranchIcon = searcBranchIcon;
    this.searchbranchesLinear = searchbranchesLinear;
    this.textNextBranches = textNextBranches;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.branches_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block with id set to that view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.branches_text;
      TextView branchesText = ViewBindings.findChildViewById(rootView, id);
      if (branchesText == null) {
        break missingId;
      }

      id = R.id.editBranchSearch;
      EditText editBranchSearch = ViewBindings.findChildViewById(rootView, id);
      if (editBranchSearch == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so this step can never be the one reported as
      // missing. A root that is not a FrameLayout throws ClassCastException at this cast, before
      // the remaining lookups run.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.recyclerbranches;
      RecyclerView recyclerbranches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerbranches == null) {
        break missingId;
      }

      id = R.id.searcBranchIcon;
      ImageView searcBranchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searcBranchIcon == null) {
        break missingId;
      }

      id = R.id.searchbranchesLinear;
      LinearLayout searchbranchesLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchbranchesLinear == null) {
        break missingId;
      }

      id = R.id.textNextBranches;
      TextView textNextBranches = ViewBindings.findChildViewById(rootView, id);
      if (textNextBranches == null) {
        break missingId;
      }

      return new BranchesLayoutBinding((FrameLayout) rootView, branchesText, editBranchSearch,
          fragmentContainer, recyclerbranches, searcBranchIcon, searchbranchesLinear,
          textNextBranches);
    }
    // Example: if branches_text and editBranchSearch are found but recyclerbranches is not, id
    // holds R.id.recyclerbranches and the message names that resource. The views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
