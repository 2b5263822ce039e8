/*
 * Wraps the inflated contact-us layout so callers reach its views through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or hands an existing view tree straight to bind. bind looks up
 * every required child by id in a fixed order and stops at the first one that is absent. Otherwise
 * it passes the whole set to the private constructor, so an instance never exists with a view
 * missing. The root is cast to RelativeLayout, so the layout must have one at its top.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import comcom.key.R;

/**
 * Holds one reference per required view; all fields are final and set once in the constructor, so
 * a binding stays tied to the view tree it was built from.
 */
public final class ActivityContactusBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View Callus;

  @NonNull
  public final EditText Email;

  @NonNull
  public final EditText Mobilenumber;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final View contactform;

  @NonNull
  public final EditText firstnam;

  @NonNull
  public final View hdTxt;

  @NonNull
  public final View managetxt;

  @NonNull
  public final EditText message;

  @NonNull
  public final View noCall;

  @NonNull
  public final View regoffice1Txt;

  @NonNull
  public final View regoffice2Txt;

  @NonNull
  public final RelativeLayout rlSec;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final ImageView setAccount;

  @NonNull
  public final ImageView setBook;

  @NonNull
  public final ImageView setManage;

  @NonNull
  public final ImageView setOther;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerEnq;

  @NonNull
  public final Button submitable;

  @NonNull
  public final View tollfree;

  @NonNull
  public final RelativeLayout uRl1;

  @NonNull
  public final RelativeLayout uRl2;

  @NonNull
  public final RelativeLayout uRl3;

  @NonNull
  public final RelativeLayout uRl4;

  @NonNull
  public final RelativeLayout uRl5;

  @NonNull
  public final RelativeLayout uRl6;

  /**
   * Private so that bind is the only way to build an instance; it only stores the views bind has
   * already found and checked for null.
   */
  private ActivityContactusBinding(@NonNull RelativeLayout rootView, @NonNull View Callus,
      @NonNull EditText Email, @NonNull EditText Mobilenumber,
      @NonNull RelativeLayout activitySettings, @NonNull CountryCodePicker ccp,
      @NonNull ImageView contactImage, @NonNull View contactform, @NonNull EditText firstnam,
      @NonNull View hdTxt, @NonNull View managetxt, @NonNull EditText message,
      @NonNull View noCall, @NonNull View regoffice1Txt, @NonNull View regoffice2Txt,
      @NonNull RelativeLayout rlSec, @NonNull RelativeLayout rlThird,
      @NonNull ImageView setAccount, @NonNull ImageView setBook, @NonNull ImageView setManage,
      @NonNull ImageView setOther, @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerEnq,
      @NonNull Button submitable, @NonNull View tollfree, @NonNull RelativeLayout uRl1,
      @NonNull RelativeLayout uRl2, @NonNull RelativeLayout uRl3, @NonNull RelativeLayout uRl4,
      @NonNull RelativeLayout uRl5, @NonNull RelativeLayout uRl6) {
    this.rootView = rootView;
    this.Callus = Callus;
    this.Email = Email;
    this.Mobilenumber = Mobilenumber;
    this.activitySettings = activitySettings;
    this.ccp = ccp;
    this.contactImage = contactImage;
    this.contactform = contactform;
    this.firstnam = firstnam;
    this.hdTxt = hdTxt;
    this.managetxt = managetxt;
    this.message = message;
    this.noCall = noCall;
    this.regoffice1Txt = regoffice1Txt;
    this.regoffice2Txt = regoffice2Txt;
    this.rlSec = rlSec;
    this.rlThird = rlThird;
    this.setAccount = setAccount;
    this.setBook = setBook;
    this.setManage = setManage;
    this.setOther = setOther;
    this.spinnerCountry = spinnerCountry;
    this.spinnerEnq = spinnerEnq;
    this.submitable = submitable;
    this.tollfree = tollfree;
    this.uRl1 = uRl1;
    this.uRl2 = uRl2;
    this.uRl3 = uRl3;
    this.uRl4 = uRl4;
    this.uRl5 = uRl5;
    this.uRl6 = uRl6;
  }

  /**
   * Returns the same root that bind received, whether it came from one of the inflate methods or
   * straight from the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters meant for a container are not applied and
   * nothing is attached; the caller places the returned root.
   */
  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because with true LayoutInflater returns
    // the parent instead of the layout's root, and bind needs the root. Supplying the parent still
    // lets the root take layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_contactus, parent, false);
    // Attaching needs a non-null parent; with attachToParent true the root is added to the parent
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below, so it can bind a layout inflated
   * elsewhere; it does not inflate anything itself.
   */
  @NonNull
  public static ActivityContactusBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block's last statement returns, so the code after it runs only after a break. Lookups
    // run top to bottom, so with both Email and ccp absent the error names Email.
    missingId: {
      id = R.id.Callus;
      // Searches the children of rootView for this id; the result is cast to the declared type, so
      // a view of another class under the same id fails with a ClassCastException rather than
      // yielding null.
      View Callus = ViewBindings.findChildViewById(rootView, id);
      if (Callus == null) {
        break missingId;
      }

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

      // No lookup here: the field is the root itself, so the cast throws ClassCastException if the
      // tree's top is not a RelativeLayout, before any later id is checked.
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactform;
      View contactform = ViewBindings.findChildViewById(rootView, id);
      if (contactform == null) {
        break missingId;
      }

      id = R.id.firstnam;
      EditText firstnam = ViewBindings.findChildViewById(rootView, id);
      if (firstnam == null) {
        break missingId;
      }

      id = R.id.hd_txt;
      View hdTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdTxt == null) {
        break missingId;
      }

      id = R.id.managetxt;
      View managetxt = ViewBindings.findChildViewById(rootView, id);
      if (managetxt == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_call;
      View noCall = ViewBindings.findChildViewById(rootView, id);
      if (noCall == null) {
        break missingId;
      }

      id = R.id.regoffice1_txt;
      View regoffice1Txt = ViewBindings.findChildViewById(rootView, id);
      if (regoffice1Txt == null) {
        break missingId;
      }

      id = R.id.regoffice2_txt;
      View regoffice2Txt = ViewBindings.findChildViewById(rootView, id);
      if (regoffice2Txt == null) {
        break missingId;
      }

      id = R.id.rl_sec;
      RelativeLayout rlSec = ViewBindings.findChildViewById(rootView, id);
      if (rlSec == null) {
        break missingId;
      }

      id = R.id.rl_third;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      id = R.id.set_account;
      ImageView setAccount = ViewBindings.findChildViewById(rootView, id);
      if (setAccount == null) {
        break missingId;
      }

      id = R.id.set_book;
      ImageView setBook = ViewBindings.findChildViewById(rootView, id);
      if (setBook == null) {
        break missingId;
      }

      id = R.id.set_manage;
      ImageView setManage = ViewBindings.findChildViewById(rootView, id);
      if (setManage == null) {
        break missingId;
      }

      id = R.id.set_other;
      ImageView setOther = ViewBindings.findChildViewById(rootView, id);
      if (setOther == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_enq;
      Spinner spinnerEnq = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnq == null) {
        break missingId;
      }

      id = R.id.submitable;
      Button submitable = ViewBindings.findChildViewById(rootView, id);
      if (submitable == null) {
        break missingId;
      }

      id = R.id.tollfree;
      View tollfree = ViewBindings.findChildViewById(rootView, id);
      if (tollfree == null) {
        break missingId;
      }

      id = R.id.u_rl1;
      RelativeLayout uRl1 = ViewBindings.findChildViewById(rootView, id);
      if (uRl1 == null) {
        break missingId;
      }

      id = R.id.u_rl2;
      RelativeLayout uRl2 = ViewBindings.findChildViewById(rootView, id);
      if (uRl2 == null) {
        break missingId;
      }

      id = R.id.u_rl3;
      RelativeLayout uRl3 = ViewBindings.findChildViewById(rootView, id);
      if (uRl3 == null) {
        break missingId;
      }

      id = R.id.u_rl4;
      RelativeLayout uRl4 = ViewBindings.findChildViewById(rootView, id);
      if (uRl4 == null) {
        break missingId;
      }

      id = R.id.u_rl5;
      RelativeLayout uRl5 = ViewBindings.findChildViewById(rootView, id);
      if (uRl5 == null) {
        break missingId;
      }

      id = R.id.u_rl6;
      RelativeLayout uRl6 = ViewBindings.findChildViewById(rootView, id);
      if (uRl6 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast repeats the one already made for
      // activitySettings.
      return new ActivityContactusBinding((RelativeLayout) rootView, Callus, Email, Mobilenumber,
          activitySettings, ccp, contactImage, contactform, firstnam, hdTxt, managetxt, message,
          noCall, regoffice1Txt, regoffice2Txt, rlSec, rlThird, setAccount, setBook, setManage,
          setOther, spinnerCountry, spinnerEnq, submitable, tollfree, uRl1, uRl2, uRl3, uRl4, uRl5,
          uRl6);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing;
    // for example, an absent Email field gives a name ending in id/Email.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails at bind time
    // rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
