/*
 * Binds payment_bottom_layout, a RelativeLayout root holding 35 required child views: 15
 * RelativeLayouts, 17 TextViews, an ImageView, a ConstraintLayout and one custom text view type.
 * The inflate overloads produce or attach the root and pass it to bind. bind resolves every child
 * id in a fixed order and stops at the first absent one to throw an exception naming it. Otherwise
 * it hands all references to the private constructor. The resulting instance only stores
 * references, and holding it keeps the whole view tree reachable.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.CustomFont.NativelyCustomTextView;

import comcom.key.R;

public final class PaymentBottomLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout, so callers need no cast to use
   * RelativeLayout methods on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, unlike textPaymentGo, which is a TextView; the two are separate ids and
   * separate views.
   */
  @NonNull
  public final RelativeLayout PaytextPaymentGo;

  @NonNull
  public final TextView babySeatammounttxt;

  @NonNull
  public final RelativeLayout babyseatRl;

  @NonNull
  public final TextView cdwAmmounttxt;

  @NonNull
  public final TextView cdwPlusAmmounttxt;

  @NonNull
  public final RelativeLayout cdwPlusRl;

  @NonNull
  public final RelativeLayout cdwRl;

  @NonNull
  public final RelativeLayout deliveryRl;

  @NonNull
  public final TextView deliveryTxt;

  @NonNull
  public final RelativeLayout dropoffRl;

  @NonNull
  public final TextView dropoffTxt;

  @NonNull
  public final TextView extraAmmounttxt;

  @NonNull
  public final RelativeLayout extradriverRl;

  @NonNull
  public final TextView gpsAmmounttxt;

  @NonNull
  public final RelativeLayout gpsRl;

  /**
   * The only ImageView in this layout; bind requires it like every other child, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final ImageView imgClosebottom;

  @NonNull
  public final RelativeLayout moftahi;

  @NonNull
  public final TextView moftahiAmmounttxt;

  @NonNull
  public final RelativeLayout parkingRl;

  @NonNull
  public final TextView parkingtax;

  @NonNull
  public final RelativeLayout perdayrentRl;

  @NonNull
  public final TextView redeemAmmountTxt;

  @NonNull
  public final RelativeLayout redeemDiscountRl;

  @NonNull
  public final TextView rentperday;

  /**
   * Declared with its custom view type, so the id rentperdayStatic must resolve to that class; the
   * assignment in bind casts the found view, and a plain TextView there throws ClassCastException.
   */
  @NonNull
  public final NativelyCustomTextView rentperdayStatic;

  @NonNull
  public final TextView sar4days;

  @NonNull
  public final RelativeLayout taamRl;

  @NonNull
  public final TextView taamtax;

  @NonNull
  public final TextView textPaymentGo;

  /**
   * A ConstraintLayout nested below the RelativeLayout root; it is found by id like any other
   * child, unlike a root reference.
   */
  @NonNull
  public final ConstraintLayout topRl;

  @NonNull
  public final RelativeLayout totalPayemt;

  @NonNull
  public final TextView txtPaymentDetails;

  @NonNull
  public final TextView txtrateperday;

  @NonNull
  public final RelativeLayout vatRl;

  @NonNull
  public final TextView vattax;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, so swapping two TextView or two RelativeLayout arguments here or at the call in bind
   * still compiles but wires fields to the wrong views.
   */
  private PaymentBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout PaytextPaymentGo, @NonNull TextView babySeatammounttxt,
      @NonNull RelativeLayout babyseatRl, @NonNull TextView cdwAmmounttxt,
      @NonNull TextView cdwPlusAmmounttxt, @NonNull RelativeLayout cdwPlusRl,
      @NonNull RelativeLayout cdwRl, @NonNull RelativeLayout deliveryRl,
      @NonNull TextView deliveryTxt, @NonNull RelativeLayout dropoffRl,
      @NonNull TextView dropoffTxt, @NonNull TextView extraAmmounttxt,
      @NonNull RelativeLayout extradriverRl, @NonNull TextView gpsAmmounttxt,
      @NonNull RelativeLayout gpsRl, @NonNull ImageView imgClosebottom,
      @NonNull RelativeLayout moftahi, @NonNull TextView moftahiAmmounttxt,
      @NonNull RelativeLayout parkingRl, @NonNull TextView parkingtax,
      @NonNull RelativeLayout perdayrentRl, @NonNull TextView redeemAmmountTxt,
      @NonNull RelativeLayout redeemDiscountRl, @NonNull TextView rentperday,
      @NonNull NativelyCustomTextView rentperdayStatic, @NonNull TextView sar4days,
      @NonNull RelativeLayout taamRl, @NonNull TextView taamtax, @NonNull TextView textPaymentGo,
      @NonNull ConstraintLayout topRl, @NonNull RelativeLayout totalPayemt,
      @NonNull TextView txtPaymentDetails, @NonNull TextView txtrateperday,
      @NonNull RelativeLayout vatRl, @NonNull TextView vattax) {
    // Only stores references; no view state is read or changed while constructing.
    this.rootView = rootView;
    this.PaytextPaymentGo = PaytextPaymentGo;
    this.babySeatammounttxt = babySeatammounttxt;
    this.babyseatRl = babyseatRl;
    this.cdwAmmounttxt = cdwAmmounttxt;
    this.cdwPlusAmmounttxt = cdwPlusAmmounttxt;
    this.cdwPlusRl = cdwPlusRl;
    this.cdwRl = cdwRl;
    this.deliveryRl = deliveryRl;
    this.deliveryTxt = deliveryTxt;
    this.dropoffRl = dropoffRl;
    this.dropoffTxt = dropoffTxt;
    this.extraAmmounttxt = extraAmmounttxt;
    this.extradriverRl = extradriverRl;
    this.gpsAmmounttxt = gpsAmmounttxt;
    this.gpsRl = gpsRl;
    this.imgClosebottom = imgClosebottom;
    this.moftahi = moftahi;
    this.moftahiAmmounttxt = moftahiAmmounttxt;
    this.parkingRl = parkingRl;
    this.parkingtax = parkingtax;
    this.perdayrentRl = perdayrentRl;
    this.redeemAmmountTxt = redeemAmmountTxt;
    this.redeemDiscountRl = redeemDiscountRl;
    this.rentperday = rentperday;
    this.rentperdayStatic = rentperdayStatic;
    this.sar4days = sar4days;
    this.taamRl = taamRl;
    this.taamtax = taamtax;
    this.textPaymentGo = textPaymentGo;
    this.topRl = topRl;
    this.totalPayemt = totalPayemt;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtrateperday = txtrateperday;
    this.vatRl = vatRl;
    this.vattax = vattax;
  }

  /**
   * Returns the same root on every call, so the binding stays tied to one inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams matching that parent
    // and returns the root itself. The explicit addView then attaches it only when asked, and in
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view already inflated, not only through inflate, provided it is a
   * RelativeLayout with every required id beneath it.
   */
  @NonNull
  public static PaymentBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The assignment to id must stay ahead of each lookup; moving it after a break would make
      // the exception name the previous view.
      id = R.id.PaytextPaymentGo;
      RelativeLayout PaytextPaymentGo = ViewBindings.findChildViewById(rootView, id);
      if (PaytextPaymentGo == null) {
        break missingId;
      }

      // Resource ids keep their snake_case form, such as baby_seatammounttxt, while fields use
      // camelCase, so searching the XML for a field needs the converted spelling.
      id = R.id.baby_seatammounttxt;
      TextView babySeatammounttxt = ViewBindings.findChildViewById(rootView, id);
      if (babySeatammounttxt == null) {
        break missingId;
      }

      id = R.id.babyseat_rl;
      RelativeLayout babyseatRl = ViewBindings.findChildViewById(rootView, id);
      if (babyseatRl == null) {
        break missingId;
      }

      id = R.id.cdw_ammounttxt;
      TextView cdwAmmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (cdwAmmounttxt == null) {
        break missingId;
      }

      id = R.id.cdw_plus_ammounttxt;
      TextView cdwPlusAmmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (cdwPlusAmmounttxt == null) {
        break missingId;
      }

      id = R.id.cdw_plus_rl;
      RelativeLayout cdwPlusRl = ViewBindings.findChildViewById(rootView, id);
      if (cdwPlusRl == null) {
        break missingId;
      }

      id = R.id.cdw_rl;
      RelativeLayout cdwRl = ViewBindings.findChildViewById(rootView, id);
      if (cdwRl == null) {
        break missingId;
      }

      id = R.id.delivery_rl;
      RelativeLayout deliveryRl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRl == null) {
        break missingId;
      }

      id = R.id.delivery_txt;
      TextView deliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTxt == null) {
        break missingId;
      }

      id = R.id.dropoff_rl;
      RelativeLayout dropoffRl = ViewBindings.findChildViewById(rootView, id);
      if (dropoffRl == null) {
        break missingId;
      }

      id = R.id.dropoff_txt;
      TextView dropoffTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTxt == null) {
        break missingId;
      }

      id = R.id.extra_ammounttxt;
      TextView extraAmmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (extraAmmounttxt == null) {
        break missingId;
      }

      id = R.id.extradriver_rl;
      RelativeLayout extradriverRl = ViewBindings.findChildViewById(rootView, id);
      if (extradriverRl == null) {
        break missingId;
      }

      id = R.id.gps_ammounttxt;
      TextView gpsAmmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsAmmounttxt == null) {
        break missingId;
      }

      id = R.id.gps_rl;
      RelativeLayout gpsRl = ViewBindings.findChildViewById(rootView, id);
      if (gpsRl == null) {
        break missingId;
      }

      id = R.id.imgClosebottom;
      ImageView imgClosebottom = ViewBindings.findChildViewById(rootView, id);
      if (imgClosebottom == null) {
        break missingId;
      }

      // moftahi and moftahiAmmounttxt are separate ids checked one after the other; the first is a
      // RelativeLayout, the second a TextView.
      id = R.id.moftahi;
      RelativeLayout moftahi = ViewBindings.findChildViewById(rootView, id);
      if (moftahi == null) {
        break missingId;
      }

      id = R.id.moftahi_ammounttxt;
      TextView moftahiAmmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (moftahiAmmounttxt == null) {
        break missingId;
      }

      id = R.id.parking_rl;
      RelativeLayout parkingRl = ViewBindings.findChildViewById(rootView, id);
      if (parkingRl == null) {
        break missingId;
      }

      id = R.id.parkingtax;
      TextView parkingtax = ViewBindings.findChildViewById(rootView, id);
      if (parkingtax == null) {
        break missingId;
      }

      id = R.id.perdayrent_rl;
      RelativeLayout perdayrentRl = ViewBindings.findChildViewById(rootView, id);
      if (perdayrentRl == null) {
        break missingId;
      }

      id = R.id.redeem_ammount_txt;
      TextView redeemAmmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (redeemAmmountTxt == null) {
        break missingId;
      }

      id = R.id.redeem_discount_rl;
      RelativeLayout redeemDiscountRl = ViewBindings.findChildViewById(rootView, id);
      if (redeemDiscountRl == null) {
        break missingId;
      }

      id = R.id.rentperday;
      TextView rentperday = ViewBindings.findChildViewById(rootView, id);
      if (rentperday == null) {
        break missingId;
      }

      id = R.id.rentperdayStatic;
      // A view of another class carrying this id does not take the missing-id path; it escapes
      // bind as ClassCastException instead.
      NativelyCustomTextView rentperdayStatic = ViewBindings.findChildViewById(rootView, id);
      if (rentperdayStatic == null) {
        break missingId;
      }

      id = R.id.sar4days;
      TextView sar4days = ViewBindings.findChildViewById(rootView, id);
      if (sar4days == null) {
        break missingId;
      }

      id = R.id.taam_rl;
      RelativeLayout taamRl = ViewBindings.findChildViewById(rootView, id);
      if (taamRl == null) {
        break missingId;
      }

      id = R.id.taamtax;
      TextView taamtax = ViewBindings.findChildViewById(rootView, id);
      if (taamtax == null) {
        break missingId;
      }

      id = R.id.textPaymentGo;
      TextView textPaymentGo = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentGo == null) {
        break missingId;
      }

      id = R.id.top_rl;
      // topRl is searched among all descendants, so it may sit at any depth under the root, not
      // only as a direct child.
      ConstraintLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.total_payemt;
      RelativeLayout totalPayemt = ViewBindings.findChildViewById(rootView, id);
      if (totalPayemt == null) {
        break missingId;
      }

      id = R.id.txtPaymentDetails;
      TextView txtPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetails == null) {
        break missingId;
      }

      id = R.id.txtrateperday;
      TextView txtrateperday = ViewBindings.findChildViewById(rootView, id);
      if (txtrateperday == null) {
        break missingId;
      }

      id = R.id.vat_rl;
      RelativeLayout vatRl = ViewBindings.findChildViewById(rootView, id);
      if (vatRl == null) {
        break missingId;
      }

      // Last check: reaching the return means all 35 lookups found a view of the declared type.
      id = R.id.vattax;
      TextView vattax = ViewBindings.findChildViewById(rootView, id);
      if (vattax == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; it follows the same
      // order as the lookups above.
      return new PaymentBottomLayoutBinding((RelativeLayout) rootView, PaytextPaymentGo,
          babySeatammounttxt, babyseatRl, cdwAmmounttxt, cdwPlusAmmounttxt, cdwPlusRl, cdwRl,
          deliveryRl, deliveryTxt, dropoffRl, dropoffTxt, extraAmmounttxt, extradriverRl,
          gpsAmmounttxt, gpsRl, imgClosebottom, moftahi, moftahiAmmounttxt, parkingRl, parkingtax,
          perdayrentRl, redeemAmmountTxt, redeemDiscountRl, rentperday, rentperdayStatic, sar4days,
          taamRl, taamtax, textPaymentGo, topRl, totalPayemt, txtPaymentDetails, txtrateperday,
          vatRl, vattax);
    }
    // Example: if cdw_rl and vattax are both absent, the seventh lookup breaks first, so the
    // message names cdw_rl. vattax is reported only on a later bind, once cdw_rl exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
