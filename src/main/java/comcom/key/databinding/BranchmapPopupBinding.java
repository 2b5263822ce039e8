/*
 * Exposes the views of the branchmap_popup resource under a RelativeLayout root: three nested
 * RelativeLayouts, two plain Views, two ImageViews and a Button. inflate produces the tree and
 * forwards it to bind, which looks up all eight children by id in a fixed order. The object is
 * built only if every lookup succeeds; otherwise a NullPointerException carries the resource name
 * of the first id not found.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class BranchmapPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout branchRl;

  /**
   * Held as plain View, like mapBranch, so it needs a cast before any subclass method can be
   * called on it.
   */
  @NonNull
  public final View mapAddress;

  @NonNull
  public final View mapBranch;

  @NonNull
  public final ImageView navigationLc;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView saveLc;

  @NonNull
  public final Button shareLc;

  private BranchmapPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout branchRl, @NonNull View mapAddress, @NonNull View mapBranch,
      @NonNull ImageView navigationLc, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView saveLc, @NonNull Button shareLc) {
    this.rootView = rootView;
    this.branchRl = branchRl;
    this.mapAddress = mapAddress;
    this.mapBranch = mapBranch;
    this.navigationLc = navigationLc;
    this.rlDetail = rlDetail;
    this.rlTitle = rlTitle;
    this.saveLc = saveLc;
    this.shareLc = shareLc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchmapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchmapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView after inflating without attaching; passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.branchmap_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchmapPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a null result breaks out of this labeled block, id
    // identifies the missing view for the error below.
    missingId: {
      id = R.id.branch_rl;
      RelativeLayout branchRl = ViewBindings.findChildViewById(rootView, id);
      if (branchRl == null) {
        break missingId;
      }

      id = R.id.map_address;
      View mapAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapAddress == null) {
        break missingId;
      }

      id = R.id.map_branch;
      View mapBranch = ViewBindings.findChildViewById(rootView, id);
      if (mapBranch == null) {
        break missingId;
      }

      id = R.id.navigation_lc;
      ImageView navigationLc = ViewBindings.findChildViewById(rootView, id);
      if (navigationLc == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.save_lc;
      ImageView saveLc = ViewBindings.findChildViewById(rootView, id);
      if (saveLc == null) {
        break missingId;
      }

      id = R.id.share_lc;
      Button shareLc = ViewBindings.findChildViewById(rootView, id);
      if (shareLc == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here, after all eight lookups have passed.
      return new BranchmapPopupBinding((RelativeLayout) rootView, branchRl, mapAddress, mapBranch,
          navigationLc, rlDetail, rlTitle, saveLc, shareLc);
    }
    // Example: if branch_rl is present but map_address is missing, the walk stops at map_address,
    // so that name is reported and map_branch through share_lc are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
