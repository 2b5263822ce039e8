/*
 * Binds the fragment_manage layout: it finds eleven views by id and holds them in final public
 * fields, along with the root. Either inflate overload creates the tree and delegates to bind,
 * which is also the entry point when the view already exists. Lookups run one after another in a
 * fixed sequence, and the first one that fails ends binding with a NullPointerException carrying
 * that view's resource name. So an instance, once returned, always has every field filled.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentManageBinding implements ViewBinding {
  /**
   * The layout's root, reached through getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFindMyBooking;

  @NonNull
  public final ConstraintLayout constraints;

  @NonNull
  public final EditText etBookingNumber;

  @NonNull
  public final EditText etIdNumberOrEmail;

  @NonNull
  public final LinearLayout idPNEtxt;

  @NonNull
  public final ImageView keyIcons;

  @NonNull
  public final TextView txtBooking;

  /**
   * Typed as LinearLayout, matching the lookup in bind, even though the name begins with txt.
   */
  @NonNull
  public final LinearLayout txtBookingNumber;

  @NonNull
  public final TextView txtIDPE;

  @NonNull
  public final TextView txtManageBooking;

  @NonNull
  public final TextView txtmanage;

  /**
   * The constructor is private; bind is the only path here that creates an instance, and only
   * after all eleven views are found.
   */
  private FragmentManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFindMyBooking, @NonNull ConstraintLayout constraints,
      @NonNull EditText etBookingNumber, @NonNull EditText etIdNumberOrEmail,
      @NonNull LinearLayout idPNEtxt, @NonNull ImageView keyIcons, @NonNull TextView txtBooking,
      @NonNull LinearLayout txtBookingNumber, @NonNull TextView txtIDPE,
      @NonNull TextView txtManageBooking, @NonNull TextView txtmanage) {
    this.rootView = rootView;
    this.btnFindMyBooking = btnFindMyBooking;
    this.constraints = constraints;
    this.etBookingNumber = etBookingNumber;
    this.etIdNumberOrEmail = etIdNumberOrEmail;
    this.idPNEtxt = idPNEtxt;
    this.keyIcons = keyIcons;
    this.txtBooking = txtBooking;
    this.txtBookingNumber = txtBookingNumber;
    this.txtIDPE = txtIDPE;
    this.txtManageBooking = txtManageBooking;
    this.txtmanage = txtmanage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the view returned is the layout root
    // and not parent. A true attachToParent adds it afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each failed check leaves this block through break, skipping the return. Only a missing view
    // reaches the message and exception after the block.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if both txtIDPE and txtmanage are absent, only txtIDPE is named, because it is checked
      // first.
      id = R.id.btnFindMyBooking;
      AppCompatButton btnFindMyBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnFindMyBooking == null) {
        break missingId;
      }

      id = R.id.constraints;
      // This nested ConstraintLayout is searched for under rootView like every other view, and it
      // must be present too.
      ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, id);
      if (constraints == null) {
        break missingId;
      }

      id = R.id.et_booking_number;
      EditText etBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBookingNumber == null) {
        break missingId;
      }

      id = R.id.et_id_number_or_email;
      EditText etIdNumberOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumberOrEmail == null) {
        break missingId;
      }

      id = R.id.idPNEtxt;
      LinearLayout idPNEtxt = ViewBindings.findChildViewById(rootView, id);
      if (idPNEtxt == null) {
        break missingId;
      }

      id = R.id.key_icons;
      ImageView keyIcons = ViewBindings.findChildViewById(rootView, id);
      if (keyIcons == null) {
        break missingId;
      }

      id = R.id.txtBooking;
      TextView txtBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtBooking == null) {
        break missingId;
      }

      id = R.id.txtBookingNumber;
      LinearLayout txtBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingNumber == null) {
        break missingId;
      }

      id = R.id.txtIDPE;
      TextView txtIDPE = ViewBindings.findChildViewById(rootView, id);
      if (txtIDPE == null) {
        break missingId;
      }

      id = R.id.txtManageBooking;
      TextView txtManageBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtManageBooking == null) {
        break missingId;
      }

      id = R.id.txtmanage;
      TextView txtmanage = ViewBindings.findChildViewById(rootView, id);
      if (txtmanage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new FragmentManageBinding((ConstraintLayout) rootView, btnFindMyBooking, constraints,
          etBookingNumber, etIdNumberOrEmail, idPNEtxt, keyIcons, txtBooking, txtBookingNumber,
          txtIDPE, txtManageBooking, txtmanage);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
