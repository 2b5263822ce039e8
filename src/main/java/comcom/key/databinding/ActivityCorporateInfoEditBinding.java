/*
 * Binds the corporate-info edit screen, giving its views to callers as typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also take a tree
 * inflated by other code. It resolves each required view by id in a fixed order and throws on the
 * first absent one. Only then does it call the private constructor with the root cast to
 * RelativeLayout. Unlike the lookups, that cast happens after all ids are found, so a wrong root
 * type surfaces only once every view is present.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import comcom.key.R;

public final class ActivityCorporateInfoEditBinding implements ViewBinding {
  /**
   * Top view of the tree; no public field refers to it, so callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backEdit;

  @NonNull
  public final ImageView backRegistration;

  @NonNull
  public final EditText companynamear;

  @NonNull
  public final EditText companynameen;

  @NonNull
  public final Button discardProfile;

  @NonNull
  public final Button editProfile;

  @NonNull
  public final TextView editTxt;

  @NonNull
  public final CountryCodePicker pCcp;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText primaryEmail;

  @NonNull
  public final EditText primaryPosition;

  @NonNull
  public final EditText primarycontactname;

  @NonNull
  public final EditText primarynumber;

  @NonNull
  public final RelativeLayout rlHideUpdate;

  @NonNull
  public final RelativeLayout rlTerm;

  @NonNull
  public final CountryCodePicker sCcp;

  /**
   * Looked up as a child like the others, so it sits below the root rather than being the root
   * itself.
   */
  @NonNull
  public final ScrollView scrool;

  @NonNull
  public final EditText secondaryEmail;

  @NonNull
  public final EditText secondaryPosition;

  @NonNull
  public final EditText secondarycontactname;

  @NonNull
  public final EditText secondarynumber;

  @NonNull
  public final EditText sponsor;

  @NonNull
  public final RelativeLayout sponsorRl;

  @NonNull
  public final EditText user;

  /**
   * Stores the references bind has already resolved; being private, it cannot be reached with any
   * of them null.
   */
  private ActivityCorporateInfoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backEdit, @NonNull ImageView backRegistration,
      @NonNull EditText companynamear, @NonNull EditText companynameen,
      @NonNull Button discardProfile, @NonNull Button editProfile, @NonNull TextView editTxt,
      @NonNull CountryCodePicker pCcp, @NonNull EditText password, @NonNull EditText primaryEmail,
      @NonNull EditText primaryPosition, @NonNull EditText primarycontactname,
      @NonNull EditText primarynumber, @NonNull RelativeLayout rlHideUpdate,
      @NonNull RelativeLayout rlTerm, @NonNull CountryCodePicker sCcp, @NonNull ScrollView scrool,
      @NonNull EditText secondaryEmail, @NonNull EditText secondaryPosition,
      @NonNull EditText secondarycontactname, @NonNull EditText secondarynumber,
      @NonNull EditText sponsor, @NonNull RelativeLayout sponsorRl, @NonNull EditText user) {
    this.rootView = rootView;
    this.backEdit = backEdit;
    this.backRegistration = backRegistration;
    this.companynamear = companynamear;
    this.companynameen = companynameen;
    this.discardProfile = discardProfile;
    this.editProfile = editProfile;
    this.editTxt = editTxt;
    this.pCcp = pCcp;
    this.password = password;
    this.primaryEmail = primaryEmail;
    this.primaryPosition = primaryPosition;
    this.primarycontactname = primarycontactname;
    this.primarynumber = primarynumber;
    this.rlHideUpdate = rlHideUpdate;
    this.rlTerm = rlTerm;
    this.sCcp = sCcp;
    this.scrool = scrool;
    this.secondaryEmail = secondaryEmail;
    this.secondaryPosition = secondaryPosition;
    this.secondarycontactname = secondarycontactname;
    this.secondarynumber = secondarynumber;
    this.sponsor = sponsor;
    this.sponsorRl = sponsorRl;
    this.user = user;
  }

  /**
   * Hands back the exact view bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the returned root is left for the
   * caller to place.
   */
  @NonNull
  public static ActivityCorporateInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind requires; the
    // parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_corporate_info_edit, parent, false);
    // Adding happens after inflating and before binding, and it dereferences parent, so a null
    // parent must come with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every id below is found under rootView; the views it finds are kept as they
   * are, with no listeners or state set.
   */
  @NonNull
  public static ActivityCorporateInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups proceed in field order. If both back_edit and user are missing, the exception names
    // back_edit, since the block is left at the first gap.
    missingId: {
      id = R.id.back_edit;
      // Only children of rootView are searched, not rootView itself; an id matching a view of
      // another class fails the typed assignment instead of breaking out.
      ImageView backEdit = ViewBindings.findChildViewById(rootView, id);
      if (backEdit == null) {
        break missingId;
      }

      id = R.id.back_registration;
      ImageView backRegistration = ViewBindings.findChildViewById(rootView, id);
      if (backRegistration == null) {
        break missingId;
      }

      id = R.id.companynamear;
      EditText companynamear = ViewBindings.findChildViewById(rootView, id);
      if (companynamear == null) {
        break missingId;
      }

      id = R.id.companynameen;
      EditText companynameen = ViewBindings.findChildViewById(rootView, id);
      if (companynameen == null) {
        break missingId;
      }

      id = R.id.discard_profile;
      Button discardProfile = ViewBindings.findChildViewById(rootView, id);
      if (discardProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      Button editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      TextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.p_ccp;
      CountryCodePicker pCcp = ViewBindings.findChildViewById(rootView, id);
      if (pCcp == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.primaryEmail;
      EditText primaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmail == null) {
        break missingId;
      }

      id = R.id.primary_position;
      EditText primaryPosition = ViewBindings.findChildViewById(rootView, id);
      if (primaryPosition == null) {
        break missingId;
      }

      id = R.id.primarycontactname;
      EditText primarycontactname = ViewBindings.findChildViewById(rootView, id);
      if (primarycontactname == null) {
        break missingId;
      }

      id = R.id.primarynumber;
      EditText primarynumber = ViewBindings.findChildViewById(rootView, id);
      if (primarynumber == null) {
        break missingId;
      }

      id = R.id.rl_hide_update;
      RelativeLayout rlHideUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlHideUpdate == null) {
        break missingId;
      }

      id = R.id.rl_term;
      RelativeLayout rlTerm = ViewBindings.findChildViewById(rootView, id);
      if (rlTerm == null) {
        break missingId;
      }

      id = R.id.s_ccp;
      CountryCodePicker sCcp = ViewBindings.findChildViewById(rootView, id);
      if (sCcp == null) {
        break missingId;
      }

      id = R.id.scrool;
      ScrollView scrool = ViewBindings.findChildViewById(rootView, id);
      if (scrool == null) {
        break missingId;
      }

      id = R.id.secondaryEmail;
      EditText secondaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmail == null) {
        break missingId;
      }

      id = R.id.secondary_position;
      EditText secondaryPosition = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPosition == null) {
        break missingId;
      }

      id = R.id.secondarycontactname;
      EditText secondarycontactname = ViewBindings.findChildViewById(rootView, id);
      if (secondarycontactname == null) {
        break missingId;
      }

      id = R.id.secondarynumber;
      EditText secondarynumber = ViewBindings.findChildViewById(rootView, id);
      if (secondarynumber == null) {
        break missingId;
      }

      id = R.id.sponsor;
      EditText sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.sponsor_rl;
      RelativeLayout sponsorRl = ViewBindings.findChildViewById(rootView, id);
      if (sponsorRl == null) {
        break missingId;
      }

      id = R.id.user;
      EditText user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast to RelativeLayout is the sole check on
      // the root's type and throws ClassCastException if it differs.
      return new ActivityCorporateInfoEditBinding((RelativeLayout) rootView, backEdit,
          backRegistration, companynamear, companynameen, discardProfile, editProfile, editTxt,
          pCcp, password, primaryEmail, primaryPosition, primarycontactname, primarynumber,
          rlHideUpdate, rlTerm, sCcp, scrool, secondaryEmail, secondaryPosition,
          secondarycontactname, secondarynumber, sponsor, sponsorRl, user);
    }
    // getResourceName yields the package, type and entry of the id, so the message names the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure can come from bind called directly or through either inflate overload, since
    // both of them end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
