/*
 * Gives typed, non-null references to the views of the fragment_go_payment layout, so callers need
 * no per-view lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds eleven views by id and builds the object only when it finds every one of them. The first
 * view it cannot find stops binding with a NullPointerException that names that view's resource,
 * so a layout that loses or renames an id fails at bind time instead of later. All references are
 * final and are set once, in the constructor.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.fragmentnew.ImageRadioButton;

import comcom.key.R;

public final class FragmentGoPaymentBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageRadioButton amexButton;

  @NonNull
  public final ImageRadioButton cashButton;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageRadioButton madaButton;

  @NonNull
  public final RadioGroup paymentRadios;

  @NonNull
  public final ImageRadioButton rlunselectMadaCreditNew;

  @NonNull
  public final ImageRadioButton sadadButton;

  @NonNull
  public final ImageRadioButton stcButton;

  @NonNull
  public final TextView txtGoPayment;

  @NonNull
  public final TextView txtselectPaymentMethod;

  @NonNull
  public final ImageRadioButton visaButton;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private FragmentGoPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageRadioButton amexButton, @NonNull ImageRadioButton cashButton,
      @NonNull CardView cvMain, @NonNull ImageRadioButton madaButton,
      @NonNull RadioGroup paymentRadios, @NonNull ImageRadioButton rlunselectMadaCreditNew,
      @NonNull ImageRadioButton sadadButton, @NonNull ImageRadioButton stcButton,
      @NonNull TextView txtGoPayment, @NonNull TextView txtselectPaymentMethod,
      @NonNull ImageRadioButton visaButton) {
    this.rootView = rootView;
    this.amexButton = amexButton;
    this.cashButton = cashButton;
    this.cvMain = cvMain;
    this.madaButton = madaButton;
    this.paymentRadios = paymentRadios;
    this.rlunselectMadaCreditNew = rlunselectMadaCreditNew;
    this.sadadButton = sadadButton;
    this.stcButton = stcButton;
    this.txtGoPayment = txtGoPayment;
    this.txtselectPaymentMethod = txtselectPaymentMethod;
    this.visaButton = visaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // stops it attaching. Attaching happens just below instead, so bind always gets the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_go_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The return at the end of this labeled block runs only if no break fired. Code after the
    // block is therefore reached only when a view is missing, with id still holding that lookup's
    // id.
    missingId: {
      // Each lookup sets id first, so a break reports exactly the view that failed. Example: if
      // cv_main is absent, amex_button and cash_button are found, id becomes R.id.cv_main, and the
      // message names cv_main.
      id = R.id.amex_button;
      ImageRadioButton amexButton = ViewBindings.findChildViewById(rootView, id);
      if (amexButton == null) {
        break missingId;
      }

      id = R.id.cash_button;
      ImageRadioButton cashButton = ViewBindings.findChildViewById(rootView, id);
      if (cashButton == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.mada_button;
      ImageRadioButton madaButton = ViewBindings.findChildViewById(rootView, id);
      if (madaButton == null) {
        break missingId;
      }

      id = R.id.payment_radios;
      RadioGroup paymentRadios = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadios == null) {
        break missingId;
      }

      id = R.id.rlunselect_mada_credit_new;
      ImageRadioButton rlunselectMadaCreditNew = ViewBindings.findChildViewById(rootView, id);
      if (rlunselectMadaCreditNew == null) {
        break missingId;
      }

      id = R.id.sadad_button;
      ImageRadioButton sadadButton = ViewBindings.findChildViewById(rootView, id);
      if (sadadButton == null) {
        break missingId;
      }

      id = R.id.stc_button;
      ImageRadioButton stcButton = ViewBindings.findChildViewById(rootView, id);
      if (stcButton == null) {
        break missingId;
      }

      id = R.id.txtGoPayment;
      TextView txtGoPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtGoPayment == null) {
        break missingId;
      }

      id = R.id.txtselectPaymentMethod;
      TextView txtselectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtselectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.visa_button;
      ImageRadioButton visaButton = ViewBindings.findChildViewById(rootView, id);
      if (visaButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentGoPaymentBinding((ConstraintLayout) rootView, amexButton, cashButton,
          cvMain, madaButton, paymentRadios, rlunselectMadaCreditNew, sadadButton, stcButton,
          txtGoPayment, txtselectPaymentMethod, visaButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
