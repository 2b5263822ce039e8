/*
 * Gives typed access to the views of activity_user_profile_permissions. inflate builds the tree
 * from that layout and passes it to bind, which finds each of the twelve required children by id.
 * bind stops at the first absent child with a NullPointerException naming it; otherwise it
 * constructs the binding with the root and all twelve views. Because construction only follows a
 * complete lookup, every public field is non-null, and the root must be a ConstraintLayout.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityUserProfilePermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so the lookup succeeds whatever widget class carries the managetxt id,
   * and callers must cast before using widget-specific methods.
   */
  @NonNull
  public final View managetxt;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvContactDetailsDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDataPermission;

  @NonNull
  public final TextView tvThirdParty;

  @NonNull
  public final TextView tvThirdPartyDescription;

  @NonNull
  public final TextView tvUserData;

  @NonNull
  public final TextView tvUserDataDescription;

  @NonNull
  public final TextView tvUserPermission;

  /**
   * Only bind calls this. Ten of the twelve view parameters are TextViews, so reordering either
   * the parameters or the arguments in bind compiles silently and cross-wires the fields.
   */
  private ActivityUserProfilePermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull CheckBox checkbox, @NonNull View managetxt,
      @NonNull TextView tvContactDetails, @NonNull TextView tvContactDetailsDescription,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationDataPermission,
      @NonNull TextView tvThirdParty, @NonNull TextView tvThirdPartyDescription,
      @NonNull TextView tvUserData, @NonNull TextView tvUserDataDescription,
      @NonNull TextView tvUserPermission) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.checkbox = checkbox;
    this.managetxt = managetxt;
    this.tvContactDetails = tvContactDetails;
    this.tvContactDetailsDescription = tvContactDetailsDescription;
    this.tvLocation = tvLocation;
    this.tvLocationDataPermission = tvLocationDataPermission;
    this.tvThirdParty = tvThirdParty;
    this.tvThirdPartyDescription = tvThirdPartyDescription;
    this.tvUserData = tvUserData;
    this.tvUserDataDescription = tvUserDataDescription;
    this.tvUserPermission = tvUserPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfilePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so nothing is attached and the root's layout params
    // are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfilePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false because inflating with attachment would return the parent, not the
    // layout root, and bind would then search the wrong tree and fail its cast. Attachment is done
    // by hand below instead.
    View root = inflater.inflate(R.layout.activity_user_profile_permissions, parent, false);
    // With attachToParent true the caller must give a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfilePermissionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits to the error below.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first in that
    // order, starting with btnAccept, is reported.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.managetxt;
      View managetxt = ViewBindings.findChildViewById(rootView, id);
      if (managetxt == null) {
        break missingId;
      }

      id = R.id.tvContactDetails;
      TextView tvContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetails == null) {
        break missingId;
      }

      id = R.id.tvContactDetailsDescription;
      TextView tvContactDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDataPermission;
      TextView tvLocationDataPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDataPermission == null) {
        break missingId;
      }

      id = R.id.tvThirdParty;
      TextView tvThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdParty == null) {
        break missingId;
      }

      id = R.id.tvThirdPartyDescription;
      TextView tvThirdPartyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyDescription == null) {
        break missingId;
      }

      id = R.id.tvUserData;
      TextView tvUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvUserData == null) {
        break missingId;
      }

      id = R.id.tvUserDataDescription;
      TextView tvUserDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDataDescription == null) {
        break missingId;
      }

      id = R.id.tvUserPermission;
      TextView tvUserPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPermission == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout, even
      // when all twelve children were found.
      return new ActivityUserProfilePermissionsBinding((ConstraintLayout) rootView, btnAccept,
          checkbox, managetxt, tvContactDetails, tvContactDetailsDescription, tvLocation,
          tvLocationDataPermission, tvThirdParty, tvThirdPartyDescription, tvUserData,
          tvUserDataDescription, tvUserPermission);
    }
    // id still holds the value set just before the failing lookup; getResourceName converts it to
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
