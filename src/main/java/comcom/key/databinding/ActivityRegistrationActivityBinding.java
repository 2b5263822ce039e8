/*
 * Holds typed references to the views of the registration layout, built either by inflating that
 * layout or by binding a view tree that is already inflated. Both inflate overloads end in bind,
 * which looks up each child id in a fixed order and passes the results to the private constructor.
 * A returned instance therefore has every required field set. One button, registerunable, is
 * looked up without a check and may be null. If any required view is absent, bind throws instead
 * of returning a partly filled object.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

import comcom.key.R;

public final class ActivityRegistrationActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same reference that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText Email;

  @NonNull
  public final EditText Mobilenumber;

  @NonNull
  public final ImageView backEdit;

  @NonNull
  public final ImageView backRegistration;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox checkboxCondition;

  @NonNull
  public final Button editProfile;

  /**
   * Typed as plain View, like now, select and tearmCon, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View editTxt;

  @NonNull
  public final EditText firstnam;

  @NonNull
  public final EditText idnumber;

  @NonNull
  public final EditText licnum;

  @NonNull
  public final View now;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordconfirm;

  @NonNull
  public final Button registerable;

  /**
   * The only field that may be null; bind stores whatever the lookup returned, so callers must
   * check it before use.
   */
  @Nullable
  public final Button registerunable;

  @NonNull
  public final RelativeLayout rlHideUpdate;

  @NonNull
  public final RelativeLayout rlTerm;

  @NonNull
  public final ScrollView scrool;

  @NonNull
  public final EditText second;

  @NonNull
  public final View select;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final Spinner spinnerId;

  @NonNull
  public final EditText sponsor;

  @NonNull
  public final RelativeLayout sponsorRl;

  @NonNull
  public final View tearmCon;

  /**
   * Private, so instances come only from bind, which has already checked every required argument
   * for null.
   */
  private ActivityRegistrationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText Email, @NonNull EditText Mobilenumber, @NonNull ImageView backEdit,
      @NonNull ImageView backRegistration, @NonNull CountryCodePicker ccp,
      @NonNull CheckBox checkboxCondition, @NonNull Button editProfile, @NonNull View editTxt,
      @NonNull EditText firstnam, @NonNull EditText idnumber, @NonNull EditText licnum,
      @NonNull View now, @NonNull EditText password, @NonNull EditText passwordconfirm,
      @NonNull Button registerable, @Nullable Button registerunable,
      @NonNull RelativeLayout rlHideUpdate, @NonNull RelativeLayout rlTerm,
      @NonNull ScrollView scrool, @NonNull EditText second, @NonNull View select,
      @NonNull MaterialSpinner spinner, @NonNull Spinner spinnerId, @NonNull EditText sponsor,
      @NonNull RelativeLayout sponsorRl, @NonNull View tearmCon) {
    this.rootView = rootView;
    this.Email = Email;
    this.Mobilenumber = Mobilenumber;
    this.backEdit = backEdit;
    this.backRegistration = backRegistration;
    this.ccp = ccp;
    this.checkboxCondition = checkboxCondition;
    this.editProfile = editProfile;
    this.editTxt = editTxt;
    this.firstnam = firstnam;
    this.idnumber = idnumber;
    this.licnum = licnum;
    this.now = now;
    this.password = password;
    this.passwordconfirm = passwordconfirm;
    this.registerable = registerable;
    this.registerunable = registerunable;
    this.rlHideUpdate = rlHideUpdate;
    this.rlTerm = rlTerm;
    this.scrool = scrool;
    this.second = second;
    this.select = select;
    this.spinner = spinner;
    this.spinnerId = spinnerId;
    this.sponsor = sponsor;
    this.sponsorRl = sponsorRl;
    this.tearmCon = tearmCon;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps it from adding the view; adding happens just below, and only on request.
    View root = inflater.inflate(R.layout.activity_registration_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so if bind throws here the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to search and then looks it up, so when a lookup returns
    // null and the block is left, id names exactly that view. Example: if Email is found but
    // Mobilenumber is not, id holds R.id.Mobilenumber at the break, the message names
    // Mobilenumber, and no later ids are searched.
    missingId: {
      id = R.id.Email;
      EditText Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.Mobilenumber;
      EditText Mobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (Mobilenumber == null) {
        break missingId;
      }

      id = R.id.back_edit;
      ImageView backEdit = ViewBindings.findChildViewById(rootView, id);
      if (backEdit == null) {
        break missingId;
      }

      id = R.id.back_registration;
      ImageView backRegistration = ViewBindings.findChildViewById(rootView, id);
      if (backRegistration == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkbox_condition;
      CheckBox checkboxCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCondition == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      Button editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      View editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.firstnam;
      EditText firstnam = ViewBindings.findChildViewById(rootView, id);
      if (firstnam == null) {
        break missingId;
      }

      id = R.id.idnumber;
      EditText idnumber = ViewBindings.findChildViewById(rootView, id);
      if (idnumber == null) {
        break missingId;
      }

      id = R.id.licnum;
      EditText licnum = ViewBindings.findChildViewById(rootView, id);
      if (licnum == null) {
        break missingId;
      }

      id = R.id.now;
      View now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordconfirm;
      EditText passwordconfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordconfirm == null) {
        break missingId;
      }

      id = R.id.registerable;
      Button registerable = ViewBindings.findChildViewById(rootView, id);
      if (registerable == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      Button registerunable = ViewBindings.findChildViewById(rootView, R.id.registerunable);

      // The optional lookup above leaves id untouched, and this assignment sets it again, so a
      // missing view after registerunable is still reported under its own name.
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

      id = R.id.scrool;
      ScrollView scrool = ViewBindings.findChildViewById(rootView, id);
      if (scrool == null) {
        break missingId;
      }

      id = R.id.second;
      EditText second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_id;
      Spinner spinnerId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerId == null) {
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

      id = R.id.tearm_con;
      View tearmCon = ViewBindings.findChildViewById(rootView, id);
      if (tearmCon == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast needs the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityRegistrationActivityBinding((RelativeLayout) rootView, Email, Mobilenumber,
          backEdit, backRegistration, ccp, checkboxCondition, editProfile, editTxt, firstnam,
          idnumber, licnum, now, password, passwordconfirm, registerable, registerunable,
          rlHideUpdate, rlTerm, scrool, second, select, spinner, spinnerId, sponsor, sponsorRl,
          tearmCon);
    }
    // Turns the numeric id left by the break into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
