/*
 * Holds typed references to the views of the create-account layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload inflates
 * R.layout.activity_create_account and hands the root to bind, or a caller can call bind directly
 * on a root that is already inflated. bind resolves every required child id in a fixed order and
 * passes the results to the private constructor, which only stores them. The first id that cannot
 * be found aborts the whole binding with a NullPointerException naming that id. The root must be a
 * FrameLayout, and both getRoot and the signupContainer field expose it.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import comcom.key.R;

/**
 * Every field is final and set once in the constructor, so a binding cannot be moved to another
 * view tree; binding another root means calling bind again for a new instance.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object as
   * signupContainer because bind takes the root itself for that field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DriveLicenceLinear;

  @NonNull
  public final LinearLayout DriveLicenceLinear2;

  @NonNull
  public final LinearLayout DriveLicenceLinearmain;

  /**
   * Bound from R.id.Email_edit. Each field name is its id with underscores dropped and the
   * following letter upper-cased, so gcc_id becomes gccId and mobile_number_edi becomes
   * mobileNumberEdi.
   */
  @NonNull
  public final EditText EmailEdit;

  @NonNull
  public final LinearLayout SponsorLinear;

  /**
   * Typed as the com.hbb20 CountryCodePicker. If the layout has a view of another class under
   * R.id.ccp, bind throws ClassCastException at the assignment rather than the missing-view
   * exception.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * This is a LinearLayout, not a CheckBox; the only CheckBox bound here is checkboxPayment.
   */
  @NonNull
  public final LinearLayout checkboxCondition;

  @NonNull
  public final CheckBox checkboxPayment;

  @NonNull
  public final LinearLayout emailLinear;

  @NonNull
  public final TextView femaleTxt;

  @NonNull
  public final LinearLayout firstLastLinear;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final EditText firstpassword;

  @NonNull
  public final TextView gccId;

  @NonNull
  public final LinearLayout gendarLinearType;

  @NonNull
  public final LinearLayout idLinearType;

  /**
   * idNumber and idNumber2 come from the distinct ids id_number and id_number2, and licenceNumber
   * and licenceNumber2 likewise; each must be present on its own for bind to succeed.
   */
  @NonNull
  public final EditText idNumber;

  @NonNull
  public final EditText idNumber2;

  @NonNull
  public final LinearLayout idNumberLinear;

  @NonNull
  public final LinearLayout idNumberLinear2;

  @NonNull
  public final LinearLayout idNumberLinearmain;

  @NonNull
  public final TextView idType;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView iqama;

  @NonNull
  public final EditText licenceNumber;

  @NonNull
  public final EditText licenceNumber2;

  @NonNull
  public final TextView maleText;

  /**
   * The LinearLayout under R.id.mobile_number; the editable field is mobileNumberEdi.
   */
  @NonNull
  public final LinearLayout mobileNumber;

  @NonNull
  public final EditText mobileNumberEdi;

  @NonNull
  public final TextView passport;

  @NonNull
  public final LinearLayout passwordsLinear;

  @NonNull
  public final TextView saudiId;

  @NonNull
  public final EditText secondname;

  @NonNull
  public final EditText secondpassword;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout signupContainer;

  @NonNull
  public final EditText sponsorText;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final TextView txtCreateAccount;

  @NonNull
  public final TextView txtDriverLicenseNumber;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtIdNumber;

  @NonNull
  public final TextView txtSignup;

  @NonNull
  public final TextView txtSponsor;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. Many parameters share a type (LinearLayout, EditText, TextView), so the order
   * bind passes them in must match this list exactly; a swap would compile and silently put views
   * in the wrong fields.
   */
  private ActivityCreateAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout DriveLicenceLinear, @NonNull LinearLayout DriveLicenceLinear2,
      @NonNull LinearLayout DriveLicenceLinearmain, @NonNull EditText EmailEdit,
      @NonNull LinearLayout SponsorLinear, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayout checkboxCondition, @NonNull CheckBox checkboxPayment,
      @NonNull LinearLayout emailLinear, @NonNull TextView femaleTxt,
      @NonNull LinearLayout firstLastLinear, @NonNull EditText firstname,
      @NonNull EditText firstpassword, @NonNull TextView gccId,
      @NonNull LinearLayout gendarLinearType, @NonNull LinearLayout idLinearType,
      @NonNull EditText idNumber, @NonNull EditText idNumber2, @NonNull LinearLayout idNumberLinear,
      @NonNull LinearLayout idNumberLinear2, @NonNull LinearLayout idNumberLinearmain,
      @NonNull TextView idType, @NonNull ImageView imgBack, @NonNull TextView iqama,
      @NonNull EditText licenceNumber, @NonNull EditText licenceNumber2, @NonNull TextView maleText,
      @NonNull LinearLayout mobileNumber, @NonNull EditText mobileNumberEdi,
      @NonNull TextView passport, @NonNull LinearLayout passwordsLinear, @NonNull TextView saudiId,
      @NonNull EditText secondname, @NonNull EditText secondpassword,
      @NonNull FrameLayout signupContainer, @NonNull EditText sponsorText,
      @NonNull TextView termCondition, @NonNull TextView txtCreateAccount,
      @NonNull TextView txtDriverLicenseNumber, @NonNull TextView txtGender,
      @NonNull TextView txtIdNumber, @NonNull TextView txtSignup, @NonNull TextView txtSponsor) {
    this.rootView = rootView;
    this.DriveLicenceLinear = DriveLicenceLinear;
    this.DriveLicenceLinear2 = DriveLicenceLinear2;
    this.DriveLicenceLinearmain = DriveLicenceLinearmain;
    this.EmailEdit = EmailEdit;
    this.SponsorLinear = SponsorLinear;
    this.ccp = ccp;
    this.checkboxCondition = checkboxCondition;
    this.checkboxPayment = checkboxPayment;
    this.emailLinear = emailLinear;
    this.femaleTxt = femaleTxt;
    this.firstLastLinear = firstLastLinear;
    this.firstname = firstname;
    this.firstpassword = firstpassword;
    this.gccId = gccId;
    this.gendarLinearType = gendarLinearType;
    this.idLinearType = idLinearType;
    this.idNumber = idNumber;
    this.idNumber2 = idNumber2;
    this.idNumberLinear = idNumberLinear;
    this.idNumberLinear2 = idNumberLinear2;
    this.idNumberLinearmain = idNumberLinearmain;
    this.idType = idType;
    this.imgBack = imgBack;
    this.iqama = iqama;
    this.licenceNumber = licenceNumber;
    this.licenceNumber2 = licenceNumber2;
    this.maleText = maleText;
    this.mobileNumber = mobileNumber;
    this.mobileNumberEdi = mobileNumberEdi;
    this.passport = passport;
    this.passwordsLinear = passwordsLinear;
    this.saudiId = saudiId;
    this.secondname = secondname;
    this.secondpassword = secondpassword;
    this.signupContainer = signupContainer;
    this.sponsorText = sponsorText;
    this.termCondition = termCondition;
    this.txtCreateAccount = txtCreateAccount;
    this.txtDriverLicenseNumber = txtDriverLicenseNumber;
    this.txtGender = txtGender;
    this.txtIdNumber = txtIdNumber;
    this.txtSignup = txtSignup;
    this.txtSponsor = txtSponsor;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and attaching
   * it is left to the caller.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. Attaching is
    // done by the explicit addView below, because inflating with attach set to true would return
    // the parent instead of the root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It does no inflation itself and keeps no
   * state between calls.
   */
  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits in one labeled block. A null result breaks out with id still holding the
    // id that failed, and only the code after the block turns that into an exception, so one error
    // path serves all views. Only the first missing view is reported; lookups after it never run.
    missingId: {
      // id is assigned before each lookup, not after, which is what lets the error path name the
      // view that was not found.
      id = R.id.DriveLicenceLinear;
      // A null result means no view with this id was found under the root.
      LinearLayout DriveLicenceLinear = ViewBindings.findChildViewById(rootView, id);
      if (DriveLicenceLinear == null) {
        break missingId;
      }

      id = R.id.DriveLicenceLinear2;
      LinearLayout DriveLicenceLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (DriveLicenceLinear2 == null) {
        break missingId;
      }

      id = R.id.DriveLicenceLinearmain;
      LinearLayout DriveLicenceLinearmain = ViewBindings.findChildViewById(rootView, id);
      if (DriveLicenceLinearmain == null) {
        break missingId;
      }

      id = R.id.Email_edit;
      EditText EmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (EmailEdit == null) {
        break missingId;
      }

      id = R.id.SponsorLinear;
      LinearLayout SponsorLinear = ViewBindings.findChildViewById(rootView, id);
      if (SponsorLinear == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkbox_condition;
      LinearLayout checkboxCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCondition == null) {
        break missingId;
      }

      id = R.id.checkboxPayment;
      CheckBox checkboxPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPayment == null) {
        break missingId;
      }

      id = R.id.email_linear;
      LinearLayout emailLinear = ViewBindings.findChildViewById(rootView, id);
      if (emailLinear == null) {
        break missingId;
      }

      id = R.id.femaleTxt;
      TextView femaleTxt = ViewBindings.findChildViewById(rootView, id);
      if (femaleTxt == null) {
        break missingId;
      }

      id = R.id.firstLastLinear;
      LinearLayout firstLastLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLastLinear == null) {
        break missingId;
      }

      id = R.id.firstname;
      EditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.firstpassword;
      EditText firstpassword = ViewBindings.findChildViewById(rootView, id);
      if (firstpassword == null) {
        break missingId;
      }

      id = R.id.gcc_id;
      TextView gccId = ViewBindings.findChildViewById(rootView, id);
      if (gccId == null) {
        break missingId;
      }

      id = R.id.gendar_linear_type;
      LinearLayout gendarLinearType = ViewBindings.findChildViewById(rootView, id);
      if (gendarLinearType == null) {
        break missingId;
      }

      id = R.id.id_linear_type;
      LinearLayout idLinearType = ViewBindings.findChildViewById(rootView, id);
      if (idLinearType == null) {
        break missingId;
      }

      id = R.id.id_number;
      EditText idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_number2;
      EditText idNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (idNumber2 == null) {
        break missingId;
      }

      id = R.id.idNumberLinear;
      LinearLayout idNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (idNumberLinear == null) {
        break missingId;
      }

      id = R.id.idNumberLinear2;
      LinearLayout idNumberLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (idNumberLinear2 == null) {
        break missingId;
      }

      id = R.id.idNumberLinearmain;
      LinearLayout idNumberLinearmain = ViewBindings.findChildViewById(rootView, id);
      if (idNumberLinearmain == null) {
        break missingId;
      }

      id = R.id.id_type;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iqama;
      TextView iqama = ViewBindings.findChildViewById(rootView, id);
      if (iqama == null) {
        break missingId;
      }

      id = R.id.licence_number;
      EditText licenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenceNumber == null) {
        break missingId;
      }

      id = R.id.licence_number2;
      EditText licenceNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (licenceNumber2 == null) {
        break missingId;
      }

      id = R.id.maleText;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      LinearLayout mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number_edi;
      EditText mobileNumberEdi = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdi == null) {
        break missingId;
      }

      id = R.id.passport;
      TextView passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.passwordsLinear;
      LinearLayout passwordsLinear = ViewBindings.findChildViewById(rootView, id);
      if (passwordsLinear == null) {
        break missingId;
      }

      id = R.id.saudi_id;
      TextView saudiId = ViewBindings.findChildViewById(rootView, id);
      if (saudiId == null) {
        break missingId;
      }

      id = R.id.secondname;
      EditText secondname = ViewBindings.findChildViewById(rootView, id);
      if (secondname == null) {
        break missingId;
      }

      id = R.id.secondpassword;
      EditText secondpassword = ViewBindings.findChildViewById(rootView, id);
      if (secondpassword == null) {
        break missingId;
      }

      // Taken by cast, not by lookup. A root that is not a FrameLayout throws ClassCastException
      // here, but only after the 33 earlier lookups have succeeded, since any earlier miss breaks
      // out first.
      FrameLayout signupContainer = (FrameLayout) rootView;

      id = R.id.sponsor_text;
      EditText sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }

      id = R.id.termCondition;
      TextView termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.txtCreateAccount;
      TextView txtCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateAccount == null) {
        break missingId;
      }

      id = R.id.txtDriverLicenseNumber;
      TextView txtDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtIdNumber;
      TextView txtIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIdNumber == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtSponsor;
      TextView txtSponsor = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsor == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for rootView, so
      // rootView and signupContainer are the same object.
      return new ActivityCreateAccountBinding((FrameLayout) rootView, DriveLicenceLinear,
          DriveLicenceLinear2, DriveLicenceLinearmain, EmailEdit, SponsorLinear, ccp,
          checkboxCondition, checkboxPayment, emailLinear, femaleTxt, firstLastLinear, firstname,
          firstpassword, gccId, gendarLinearType, idLinearType, idNumber, idNumber2, idNumberLinear,
          idNumberLinear2, idNumberLinearmain, idType, imgBack, iqama, licenceNumber,
          licenceNumber2, maleText, mobileNumber, mobileNumberEdi, passport, passwordsLinear,
          saudiId, secondname, secondpassword, signupContainer, sponsorText, termCondition,
          txtCreateAccount, txtDriverLicenseNumber, txtGender, txtIdNumber, txtSignup, txtSponsor);
    }
    // getResourceName converts the numeric id left in id into its package:type/entry name, so the
    // message shows the missing view's resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
