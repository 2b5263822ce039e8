/*
 * Wraps the views of the branch_map_info_layout resource in one object, with a ConstraintLayout
 * root and seven child views found by id. Both inflate methods build the view tree and end in
 * bind, and bind can also be given a root that was inflated elsewhere. bind fetches every child in
 * a fixed order and only calls the constructor once all of them exist, so every public field is
 * non-null after construction.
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

import comcom.key.R;

public final class BranchMapInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException, and only after all seven child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportsBranch;

  @NonNull
  public final TextView branchesIn;

  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView numBranchesInBranch;

  @NonNull
  public final ImageView phonecallIcon;

  @NonNull
  public final TextView textNextmapd;

  private BranchMapInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airportsBranch, @NonNull TextView branchesIn,
      @NonNull LinearLayout linearMap, @NonNull ImageView locationIcon,
      @NonNull TextView numBranchesInBranch, @NonNull ImageView phonecallIcon,
      @NonNull TextView textNextmapd) {
    this.rootView = rootView;
    this.airportsBranch = airportsBranch;
    this.branchesIn = branchesIn;
    this.linearMap = linearMap;
    this.locationIcon = locationIcon;
    this.numBranchesInBranch = numBranchesInBranch;
    this.phonecallIcon = phonecallIcon;
    this.textNextmapd = textNextmapd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchMapInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not resolved against any container and
    // the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchMapInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // afterwards with addView, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.branch_map_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchMapInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the code after the block turns that id into an error. Reaching the return
    // inside the block means every required view was found.
    missingId: {
      id = R.id.airports_branch;
      TextView airportsBranch = ViewBindings.findChildViewById(rootView, id);
      if (airportsBranch == null) {
        break missingId;
      }

      id = R.id.branchesIn;
      TextView branchesIn = ViewBindings.findChildViewById(rootView, id);
      if (branchesIn == null) {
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

      id = R.id.numBranchesIn_branch;
      TextView numBranchesInBranch = ViewBindings.findChildViewById(rootView, id);
      if (numBranchesInBranch == null) {
        break missingId;
      }

      id = R.id.phonecall_icon;
      ImageView phonecallIcon = ViewBindings.findChildViewById(rootView, id);
      if (phonecallIcon == null) {
        break missingId;
      }

      id = R.id.textNextmapd;
      TextView textNextmapd = ViewBindings.findChildViewById(rootView, id);
      if (textNextmapd == null) {
        break missingId;
      }

      return new BranchMapInfoLayoutBinding((ConstraintLayout) rootView, airportsBranch,
          branchesIn, linearMap, locationIcon, numBranchesInBranch, phonecallIcon,
          textNextmapd);
    }
    // Example: if linear_map is absent, id equals R.id.linear_map at the break, so the message
    // ends in id/linear_map. Only the first missing view in check order is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
