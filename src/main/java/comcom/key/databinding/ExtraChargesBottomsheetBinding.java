/*
 * Holds typed references to the views of the extra_charges_bottomsheet layout so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind searches that tree once per id and builds the immutable
 * holder through the private constructor. Ids that bind requires must be present, or it throws a
 * NullPointerException naming the first one missing; the other ids are stored as found and may be
 * null. The root itself must be a RelativeLayout, which getRoot hands back.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.CustomFont.NativelyCustomTextView;

import comcom.key.R;

public final class ExtraChargesBottomsheetBinding implements ViewBinding {
  /**
   * The top of the bound tree, cast from the view that bind received; getRoot is the only way out
   * for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields marked Nullable are looked up in bind without a null check, so each is null whenever
   * the bound tree has no view with its id; callers must test them before use.
   */
  @Nullable
  public final RelativeLayout PaytextPaymentGo;

  /**
   * Typed only as View, so only View methods are available; setting text or other widget state
   * needs a cast to the concrete class, and bind never checks that class.
   */
  @NonNull
  public final View babySeatammounttxt;

  /**
   * Fields marked NonNull were each checked by bind before construction, so a binding that was
   * built never holds null in them.
   */
  @NonNull
  public final RelativeLayout babyseatRl;

  @Nullable
  public final NativelyCustomTextView bootomsheetTotal;

  @NonNull
  public final View cdwAmmounttxt;

  /**
   * Required and typed as TextView, so a view of another class under cdw_plus_ammounttxt fails
   * with a ClassCastException inside bind, at the assignment of the lookup result, rather than
   * later.
   */
  @NonNull
  public final TextView cdwPlusAmmounttxt;

  @NonNull
  public final RelativeLayout cdwPlusRl;

  @NonNull
  public final RelativeLayout cdwRl;

  @Nullable
  public final Button closeExtrasheet;

  @NonNull
  public final RelativeLayout deliveryRl;

  @NonNull
  public final View deliveryTxt;

  @Nullable
  public final ImageView downarrow;

  @NonNull
  public final RelativeLayout dropoffRl;

  @NonNull
  public final View dropoffTxt;

  @NonNull
  public final View extraAmmounttxt;

  @NonNull
  public final RelativeLayout extradriverRl;

  @Nullable
  public final NativelyCustomTextView filterhead;

  @NonNull
  public final View gpsAmmounttxt;

  @NonNull
  public final RelativeLayout gpsRl;

  @Nullable
  public final ImageView imgClosebottom;

  @NonNull
  public final RelativeLayout parkingRl;

  @NonNull
  public final View parkingtax;

  @NonNull
  public final RelativeLayout perdayrentRl;

  @NonNull
  public final View redeemAmmountTxt;

  @NonNull
  public final RelativeLayout redeemDiscountRl;

  @NonNull
  public final View rentperday;

  @NonNull
  public final NativelyCustomTextView rentperdayStatic;

  @Nullable
  public final RelativeLayout rlBPaynow;

  @Nullable
  public final RelativeLayout rlChargespopup;

  @Nullable
  public final TextView sar4days;

  @Nullable
  public final NativelyCustomTextView staticTotal;

  @NonNull
  public final RelativeLayout taamRl;

  @NonNull
  public final View taamtax;

  @Nullable
  public final TextView textPaymentGo;

  @NonNull
  public final View topRl;

  @Nullable
  public final RelativeLayout totalPayemt;

  @Nullable
  public final TextView txtPaymentDetails;

  @Nullable
  public final TextView txtrateperday;

  @NonNull
  public final RelativeLayout vatRl;

  @NonNull
  public final View vattax;

  /**
   * Only bind calls this, passing all forty-one arguments in declared order. The parameters are
   * positional and many share a type, so adding or reordering a view means changing this list, the
   * field list and the call in bind together; a mismatch of equal types would compile and silently
   * bind the wrong view.
   */
  private ExtraChargesBottomsheetBinding(@NonNull RelativeLayout rootView,
      @Nullable RelativeLayout PaytextPaymentGo, @NonNull View babySeatammounttxt,
      @NonNull RelativeLayout babyseatRl, @Nullable NativelyCustomTextView bootomsheetTotal,
      @NonNull View cdwAmmounttxt, @NonNull TextView cdwPlusAmmounttxt,
      @NonNull RelativeLayout cdwPlusRl, @NonNull RelativeLayout cdwRl,
      @Nullable Button closeExtrasheet, @NonNull RelativeLayout deliveryRl,
      @NonNull View deliveryTxt, @Nullable ImageView downarrow, @NonNull RelativeLayout dropoffRl,
      @NonNull View dropoffTxt, @NonNull View extraAmmounttxt, @NonNull RelativeLayout extradriverRl,
      @Nullable NativelyCustomTextView filterhead, @NonNull View gpsAmmounttxt,
      @NonNull RelativeLayout gpsRl, @Nullable ImageView imgClosebottom,
      @NonNull RelativeLayout parkingRl, @NonNull View parkingtax,
      @NonNull RelativeLayout perdayrentRl, @NonNull View redeemAmmountTxt,
      @NonNull RelativeLayout redeemDiscountRl, @NonNull View rentperday,
      @NonNull NativelyCustomTextView rentperdayStatic, @Nullable RelativeLayout rlBPaynow,
      @Nullable RelativeLayout rlChargespopup, @Nullable TextView sar4days,
      @Nullable NativelyCustomTextView staticTotal, @NonNull RelativeLayout taamRl,
      @NonNull View taamtax, @Nullable TextView textPaymentGo, @NonNull View topRl,
      @Nullable RelativeLayout totalPayemt, @Nullable TextView txtPaymentDetails,
      @Nullable TextView txtrateperday, @NonNull RelativeLayout vatRl, @NonNull View vattax) {
    this.rootView = rootView;
    this.PaytextPaymentGo = PaytextPaymentGo;
    this.babySeatammounttxt = babySeatammounttxt;
    this.babyseatRl = babyseatRl;
    this.bootomsheetTotal = bootomsheetTotal;
    this.cdwAmmounttxt = cdwAmmounttxt;
    this.cdwPlusAmmounttxt = cdwPlusAmmounttxt;
    this.cdwPlusRl = cdwPlusRl;
    this.cdwRl = cdwRl;
    this.closeExtrasheet = closeExtrasheet;
    this.deliveryRl = deliveryRl;
    this.deliveryTxt = deliveryTxt;
    this.downarrow = downarrow;
    this.dropoffRl = dropoffRl;
    this.dropoffTxt = dropoffTxt;
    this.extraAmmounttxt = extraAmmounttxt;
    this.extradriverRl = extradriverRl;
    this.filterhead = filterhead;
    this.gpsAmmounttxt = gpsAmmounttxt;
    this.gpsRl = gpsRl;
    this.imgClosebottom = imgClosebottom;
    this.parkingRl = parkingRl;
    this.parkingtax = parkingtax;
    this.perdayrentRl = perdayrentRl;
    this.redeemAmmountTxt = redeemAmmountTxt;
    this.redeemDiscountRl = redeemDiscountRl;
    this.rentperday = rentperday;
    this.rentperdayStatic = rentperdayStatic;
    this.rlBPaynow = rlBPaynow;
    this.rlChargespopup = rlChargespopup;
    this.sar4days = sar4days;
    this.staticTotal = staticTotal;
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root
   * element's own layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ExtraChargesBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ExtraChargesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attaching
    // is always false here and is done below by addView, so the returned view is the layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.extra_charges_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains this layout's ids. The view itself must be a
   * RelativeLayout, or the cast at construction throws a ClassCastException; that cast runs only
   * after every required child has been found.
   */
  @NonNull
  public static ExtraChargesBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit: any required lookup that returns null breaks out to
    // the throw below and skips every later lookup.
    missingId: {
      // Optional lookups pass their id directly and never write to id, so id keeps the last
      // required id and the error message stays accurate.
      RelativeLayout PaytextPaymentGo = ViewBindings.findChildViewById(rootView, R.id.PaytextPaymentGo);

      // id is set before each required lookup so that, after a break, it names the view that was
      // missing; if baby_seatammounttxt were absent, id would still hold R.id.baby_seatammounttxt
      // when control reaches the throw.
      id = R.id.baby_seatammounttxt;
      View babySeatammounttxt = ViewBindings.findChildViewById(rootView, id);
      if (babySeatammounttxt == null) {
        break missingId;
      }

      id = R.id.babyseat_rl;
      RelativeLayout babyseatRl = ViewBindings.findChildViewById(rootView, id);
      if (babyseatRl == null) {
        break missingId;
      }

      NativelyCustomTextView bootomsheetTotal = ViewBindings.findChildViewById(rootView, R.id.bootomsheet_total);

      id = R.id.cdw_ammounttxt;
      View cdwAmmounttxt = ViewBindings.findChildViewById(rootView, id);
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

      Button closeExtrasheet = ViewBindings.findChildViewById(rootView, R.id.close_extrasheet);

      id = R.id.delivery_rl;
      RelativeLayout deliveryRl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRl == null) {
        break missingId;
      }

      id = R.id.delivery_txt;
      View deliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTxt == null) {
        break missingId;
      }

      ImageView downarrow = ViewBindings.findChildViewById(rootView, R.id.downarrow);

      id = R.id.dropoff_rl;
      RelativeLayout dropoffRl = ViewBindings.findChildViewById(rootView, id);
      if (dropoffRl == null) {
        break missingId;
      }

      id = R.id.dropoff_txt;
      View dropoffTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTxt == null) {
        break missingId;
      }

      id = R.id.extra_ammounttxt;
      View extraAmmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (extraAmmounttxt == null) {
        break missingId;
      }

      id = R.id.extradriver_rl;
      RelativeLayout extradriverRl = ViewBindings.findChildViewById(rootView, id);
      if (extradriverRl == null) {
        break missingId;
      }

      NativelyCustomTextView filterhead = ViewBindings.findChildViewById(rootView, R.id.filterhead);

      id = R.id.gps_ammounttxt;
      View gpsAmmounttxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsAmmounttxt == null) {
        break missingId;
      }

      id = R.id.gps_rl;
      RelativeLayout gpsRl = ViewBindings.findChildViewById(rootView, id);
      if (gpsRl == null) {
        break missingId;
      }

      ImageView imgClosebottom = ViewBindings.findChildViewById(rootView, R.id.imgClosebottom);

      id = R.id.parking_rl;
      RelativeLayout parkingRl = ViewBindings.findChildViewById(rootView, id);
      if (parkingRl == null) {
        break missingId;
      }

      id = R.id.parkingtax;
      View parkingtax = ViewBindings.findChildViewById(rootView, id);
      if (parkingtax == null) {
        break missingId;
      }

      id = R.id.perdayrent_rl;
      RelativeLayout perdayrentRl = ViewBindings.findChildViewById(rootView, id);
      if (perdayrentRl == null) {
        break missingId;
      }

      id = R.id.redeem_ammount_txt;
      View redeemAmmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (redeemAmmountTxt == null) {
        break missingId;
      }

      id = R.id.redeem_discount_rl;
      RelativeLayout redeemDiscountRl = ViewBindings.findChildViewById(rootView, id);
      if (redeemDiscountRl == null) {
        break missingId;
      }

      id = R.id.rentperday;
      View rentperday = ViewBindings.findChildViewById(rootView, id);
      if (rentperday == null) {
        break missingId;
      }

      id = R.id.rentperdayStatic;
      NativelyCustomTextView rentperdayStatic = ViewBindings.findChildViewById(rootView, id);
      if (rentperdayStatic == null) {
        break missingId;
      }

      RelativeLayout rlBPaynow = ViewBindings.findChildViewById(rootView, R.id.rl_b_paynow);

      RelativeLayout rlChargespopup = ViewBindings.findChildViewById(rootView, R.id.rl_chargespopup);

      TextView sar4days = ViewBindings.findChildViewById(rootView, R.id.sar4days);

      NativelyCustomTextView staticTotal = ViewBindings.findChildViewById(rootView, R.id.static_total);

      id = R.id.taam_rl;
      RelativeLayout taamRl = ViewBindings.findChildViewById(rootView, id);
      if (taamRl == null) {
        break missingId;
      }

      id = R.id.taamtax;
      View taamtax = ViewBindings.findChildViewById(rootView, id);
      if (taamtax == null) {
        break missingId;
      }

      TextView textPaymentGo = ViewBindings.findChildViewById(rootView, R.id.textPaymentGo);

      id = R.id.top_rl;
      // Required like its neighbours but kept as a plain View, so a view of any class under top_rl
      // satisfies it.
      View topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      RelativeLayout totalPayemt = ViewBindings.findChildViewById(rootView, R.id.total_payemt);

      TextView txtPaymentDetails = ViewBindings.findChildViewById(rootView, R.id.txtPaymentDetails);

      TextView txtrateperday = ViewBindings.findChildViewById(rootView, R.id.txtrateperday);

      id = R.id.vat_rl;
      RelativeLayout vatRl = ViewBindings.findChildViewById(rootView, id);
      if (vatRl == null) {
        break missingId;
      }

      id = R.id.vattax;
      View vattax = ViewBindings.findChildViewById(rootView, id);
      if (vattax == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; the optional ones may still be
      // null here.
      return new ExtraChargesBottomsheetBinding((RelativeLayout) rootView, PaytextPaymentGo,
          babySeatammounttxt, babyseatRl, bootomsheetTotal, cdwAmmounttxt, cdwPlusAmmounttxt,
          cdwPlusRl, cdwRl, closeExtrasheet, deliveryRl, deliveryTxt, downarrow, dropoffRl,
          dropoffTxt, extraAmmounttxt, extradriverRl, filterhead, gpsAmmounttxt, gpsRl,
          imgClosebottom, parkingRl, parkingtax, perdayrentRl, redeemAmmountTxt, redeemDiscountRl,
          rentperday, rentperdayStatic, rlBPaynow, rlChargespopup, sar4days, staticTotal, taamRl,
          taamtax, textPaymentGo, topRl, totalPayemt, txtPaymentDetails, txtrateperday, vatRl,
          vattax);
    }
    // Turns the numeric id into its full resource name, in the form <package>:id/babyseat_rl for
    // R.id.babyseat_rl, so the message identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means no caller ever gets an instance
    // with a required field set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
