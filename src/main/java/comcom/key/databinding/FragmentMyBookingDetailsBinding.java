/*
 * Wraps the views of the fragment_my_booking_details layout in one object so callers reach each
 * view through a typed field instead of repeated lookups. Control runs from either inflate
 * overload into bind, which looks up every required child by ID and then hands them all to the
 * private constructor. If any ID finds no view, bind throws before building the object, so a
 * binding that exists holds a view in every field. The object keeps only view references, is never
 * changed after construction, and getRoot exposes the top of the inflated tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentMyBookingDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts
     * the root to that class before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named after the ID R.id.Dynamic_paymenttxt, so it keeps that ID's leading capital; like the
     * other public fields it cannot be reassigned, and it points at the live view inside the
     * root's tree.
     */
    @NonNull
    public final TextView DynamicPaymenttxt;

    /**
     * Typed LinearLayout, while authFeeTitle and authFeeValue are TextViews; each is resolved
     * under its own ID in bind, and the declared type is what bind's assignment casts to.
     */
    @NonNull
    public final LinearLayout authFee;

    @NonNull
    public final TextView authFeeTitle;

    @NonNull
    public final TextView authFeeValue;

    @NonNull
    public final TextView babySeatTitle;

    @NonNull
    public final TextView babySeatValue;

    @NonNull
    public final TextView carClass;

    /**
     * An ImageView, one of three image fields with lineItems and linerHorizontally; the rest are
     * TextView, LinearLayout, CardView and one AppCompatButton.
     */
    @NonNull
    public final ImageView carImage;

    @NonNull
    public final TextView carName;

    /**
     * One of three CardView fields, with extrasCard and statusCard; bind fails with
     * ClassCastException if the view under R.id.cardView2 is not a CardView.
     */
    @NonNull
    public final CardView cardView2;

    @NonNull
    public final TextView deliveryStatus;

    @NonNull
    public final TextView dynamicAddressdrop;

    @NonNull
    public final TextView dynamicAddresspick;

    @NonNull
    public final TextView dynamicTime;

    @NonNull
    public final TextView dynamicTimedrop;

    @NonNull
    public final TextView extraDriverTitle;

    @NonNull
    public final TextView extraDriverValue;

    @NonNull
    public final CardView extrasCard;

    @NonNull
    public final TextView gpsTitle;

    @NonNull
    public final TextView gpsValue;

    @NonNull
    public final ImageView lineItems;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final ImageView linerHorizontally;

    @NonNull
    public final LinearLayout llBabySeat;

    @NonNull
    public final LinearLayout llExtraDriver;

    @NonNull
    public final LinearLayout llGps;

    @NonNull
    public final LinearLayout llPricePerDay;

    /**
     * Bound to R.id.or; the short name is taken directly from that ID.
     */
    @NonNull
    public final TextView or;

    @NonNull
    public final LinearLayout parkingFee;

    @NonNull
    public final TextView parkingFeeTitle;

    @NonNull
    public final TextView parkingFeeValue;

    @NonNull
    public final TextView searchcarDoor;

    @NonNull
    public final TextView searchcarFunction;

    @NonNull
    public final TextView searchcarLougage;

    @NonNull
    public final TextView searchcarMinage;

    @NonNull
    public final TextView searchcarPerson;

    @NonNull
    public final TextView searchcarRateDay;

    @NonNull
    public final TextView staticExtraDetail;

    @NonNull
    public final TextView staticLoss;

    @NonNull
    public final LinearLayout staticMinage;

    @NonNull
    public final TextView staticRedeem;

    @NonNull
    public final TextView staticVat;

    @NonNull
    public final CardView statusCard;

    @NonNull
    public final TextView totalammount;

    @NonNull
    public final TextView tvCancelled;

    @NonNull
    public final TextView tvRedeemPointsUsed;

    @NonNull
    public final TextView tvReturnCharges;

    @NonNull
    public final TextView tvVatTitle;

    /**
     * Despite its txt prefix this is a LinearLayout, since bind assigns the R.id.txtCWChanges
     * lookup to that type; txtRedeemPoints, txtReturnChanges, txtTotalPoints and txtvatapplicable
     * follow the same pattern.
     */
    @NonNull
    public final LinearLayout txtCWChanges;

    /**
     * The only AppCompatButton in the binding, even though its name starts with txt; code that
     * treats it as a plain TextView still works because AppCompatButton extends TextView.
     */
    @NonNull
    public final AppCompatButton txtExtendContractd;

    @NonNull
    public final LinearLayout txtRedeemPoints;

    @NonNull
    public final LinearLayout txtReturnChanges;

    @NonNull
    public final TextView txtSmillar;

    @NonNull
    public final LinearLayout txtTotalPoints;

    @NonNull
    public final LinearLayout txtvatapplicable;

    private FragmentMyBookingDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView DynamicPaymenttxt, @NonNull LinearLayout authFee,
            @NonNull TextView authFeeTitle, @NonNull TextView authFeeValue,
            @NonNull TextView babySeatTitle, @NonNull TextView babySeatValue,
            @NonNull TextView carClass, @NonNull ImageView carImage, @NonNull TextView carName,
            @NonNull CardView cardView2, @NonNull TextView deliveryStatus,
            @NonNull TextView dynamicAddressdrop, @NonNull TextView dynamicAddresspick,
            @NonNull TextView dynamicTime, @NonNull TextView dynamicTimedrop,
            @NonNull TextView extraDriverTitle, @NonNull TextView extraDriverValue,
            @NonNull CardView extrasCard, @NonNull TextView gpsTitle, @NonNull TextView gpsValue,
            @NonNull ImageView lineItems, @NonNull LinearLayout linearLayout10,
            @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
            @NonNull LinearLayout linearLayout9, @NonNull ImageView linerHorizontally,
            @NonNull LinearLayout llBabySeat, @NonNull LinearLayout llExtraDriver,
            @NonNull LinearLayout llGps, @NonNull LinearLayout llPricePerDay,
            @NonNull TextView or, @NonNull LinearLayout parkingFee,
            @NonNull TextView parkingFeeTitle, @NonNull TextView parkingFeeValue,
            @NonNull TextView searchcarDoor, @NonNull TextView searchcarFunction,
            @NonNull TextView searchcarLougage, @NonNull TextView searchcarMinage,
            @NonNull TextView searchcarPerson, @NonNull TextView searchcarRateDay,
            @NonNull TextView staticExtraDetail, @NonNull TextView staticLoss,
            @NonNull LinearLayout staticMinage, @NonNull TextView staticRedeem,
            @NonNull TextView staticVat, @NonNull CardView statusCard,
            @NonNull TextView totalammount, @NonNull TextView tvCancelled,
            @NonNull TextView tvRedeemPointsUsed, @NonNull TextView tvReturnCharges,
            @NonNull TextView tvVatTitle, @NonNull LinearLayout txtCWChanges,
            @NonNull AppCompatButton txtExtendContractd, @NonNull LinearLayout txtRedeemPoints,
            @NonNull LinearLayout txtReturnChanges, @NonNull TextView txtSmillar,
            @NonNull LinearLayout txtTotalPoints, @NonNull LinearLayout txtvatapplicable) {
        // Plain reference assignments; the binding shares the views with the view tree and never
        // copies them, so changes made through a field show on screen.
        this.rootView = rootView;
        this.DynamicPaymenttxt = DynamicPaymenttxt;
        this.authFee = authFee;
        this.authFeeTitle = authFeeTitle;
        this.authFeeValue = authFeeValue;
        this.babySeatTitle = babySeatTitle;
        this.babySeatValue = babySeatValue;
        this.carClass = carClass;
        this.carImage = carImage;
        this.carName = carName;
        this.cardView2 = cardView2;
        this.deliveryStatus = deliveryStatus;
        this.dynamicAddressdrop = dynamicAddressdrop;
        this.dynamicAddresspick = dynamicAddresspick;
        this.dynamicTime = dynamicTime;
        this.dynamicTimedrop = dynamicTimedrop;
        this.extraDriverTitle = extraDriverTitle;
        this.extraDriverValue = extraDriverValue;
        this.extrasCard = extrasCard;
        this.gpsTitle = gpsTitle;
        this.gpsValue = gpsValue;
        this.lineItems = lineItems;
        this.linearLayout10 = linearLayout10;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linerHorizontally = linerHorizontally;
        this.llBabySeat = llBabySeat;
        this.llExtraDriver = llExtraDriver;
        this.llGps = llGps;
        this.llPricePerDay = llPricePerDay;
        this.or = or;
        this.parkingFee = parkingFee;
        this.parkingFeeTitle = parkingFeeTitle;
        this.parkingFeeValue = parkingFeeValue;
        this.searchcarDoor = searchcarDoor;
        this.searchcarFunction = searchcarFunction;
        this.searchcarLougage = searchcarLougage;
        this.searchcarMinage = searchcarMinage;
        this.searchcarPerson = searchcarPerson;
        this.searchcarRateDay = searchcarRateDay;
        this.staticExtraDetail = staticExtraDetail;
        this.staticLoss = staticLoss;
        this.staticMinage = staticMinage;
        this.staticRedeem = staticRedeem;
        this.staticVat = staticVat;
        this.statusCard = statusCard;
        this.totalammount = totalammount;
        this.tvCancelled = tvCancelled;
        this.tvRedeemPointsUsed = tvRedeemPointsUsed;
        this.tvReturnCharges = tvReturnCharges;
        this.tvVatTitle = tvVatTitle;
        this.txtCWChanges = txtCWChanges;
        this.txtExtendContractd = txtExtendContractd;
        this.txtRedeemPoints = txtRedeemPoints;
        this.txtReturnChanges = txtReturnChanges;
        this.txtSmillar = txtSmillar;
        this.txtTotalPoints = txtTotalPoints;
        this.txtvatapplicable = txtvatapplicable;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout. This is legal because bind
     * already cast the root to that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object every time, and it is the view bind received, so it can be
        // handed to a fragment or added to a parent as is.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With no parent, the inflater has no parent class
     * from which to build layout params for the root, so the caller must supply them when adding
     * the root to a container.
     */
    @NonNull
    public static FragmentMyBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false is the only combination that is safe without a parent, because
        // the three-argument form calls parent.addView when attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws NullPointerException before bind runs.
     */
    @NonNull
    public static FragmentMyBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked for it. The parent is
        // still used, so the root gets layout params built from the parent's class. Inflating with
        // attach set to true would return the parent rather than the layout root, and bind needs
        // the root.
        View root = inflater.inflate(R.layout.fragment_my_booking_details, parent, false);
        // Attaching by hand after inflation keeps the returned root as the layout's own top view
        // while still honouring attachToParent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing-view exception from bind can leave the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Can be called directly on a view that was inflated elsewhere, as long as it is a
     * ConstraintLayout holding every listed ID; otherwise it throws instead of returning a partly
     * filled binding.
     */
    @NonNull
    public static FragmentMyBookingDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The labeled block lets each failed lookup jump with break straight to the error code
        // after the block. Because id is declared outside the block, it still holds the ID that
        // failed. Only a full run to the return statement escapes without an exception.
        missingId: {
            id = R.id.Dynamic_paymenttxt;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when the ID is absent. Its
            // generic return is cast at this assignment, so a view of the wrong class under this
            // ID throws ClassCastException rather than taking the null branch.
            TextView DynamicPaymenttxt = ViewBindings.findChildViewById(rootView, id);
            if (DynamicPaymenttxt == null) {
                break missingId;
            }

            // The lookups run in a fixed sequence and stop at the first null, so if several views
            // are missing only the earliest one in this sequence is reported.
            id = R.id.auth_fee;
            LinearLayout authFee = ViewBindings.findChildViewById(rootView, id);
            if (authFee == null) {
                break missingId;
            }

            id = R.id.auth_fee_title;
            TextView authFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (authFeeTitle == null) {
                break missingId;
            }

            id = R.id.auth_fee_value;
            TextView authFeeValue = ViewBindings.findChildViewById(rootView, id);
            if (authFeeValue == null) {
                break missingId;
            }

            id = R.id.baby_seat_title;
            TextView babySeatTitle = ViewBindings.findChildViewById(rootView, id);
            if (babySeatTitle == null) {
                break missingId;
            }

            id = R.id.baby_seat_value;
            TextView babySeatValue = ViewBindings.findChildViewById(rootView, id);
            if (babySeatValue == null) {
                break missingId;
            }

            id = R.id.car_class;
            TextView carClass = ViewBindings.findChildViewById(rootView, id);
            if (carClass == null) {
                break missingId;
            }

            id = R.id.car_image;
            // An example of the failure path: if the layout had no R.id.car_image, the lookups
            // from Dynamic_paymenttxt through car_class would succeed, id would then be set to
            // car_image's value, the lookup would return null, and break would carry that value to
            // the exception below.
            ImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.car_name;
            TextView carName = ViewBindings.findChildViewById(rootView, id);
            if (carName == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.delivery_status;
            TextView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
            if (deliveryStatus == null) {
                break missingId;
            }

            id = R.id.dynamic_addressdrop;
            TextView dynamicAddressdrop = ViewBindings.findChildViewById(rootView, id);
            if (dynamicAddressdrop == null) {
                break missingId;
            }

            id = R.id.dynamic_addresspick;
            TextView dynamicAddresspick = ViewBindings.findChildViewById(rootView, id);
            if (dynamicAddresspick == null) {
                break missingId;
            }

            id = R.id.dynamic_time;
            TextView dynamicTime = ViewBindings.findChildViewById(rootView, id);
            if (dynamicTime == null) {
                break missingId;
            }

            id = R.id.dynamic_timedrop;
            TextView dynamicTimedrop = ViewBindings.findChildViewById(rootView, id);
            if (dynamicTimedrop == null) {
                break missingId;
            }

            id = R.id.extra_driver_title;
            TextView extraDriverTitle = ViewBindings.findChildViewById(rootView, id);
            if (extraDriverTitle == null) {
                break missingId;
            }

            id = R.id.extra_driver_value;
            TextView extraDriverValue = ViewBindings.findChildViewById(rootView, id);
            if (extraDriverValue == null) {
                break missingId;
            }

            id = R.id.extrasCard;
            CardView extrasCard = ViewBindings.findChildViewById(rootView, id);
            if (extrasCard == null) {
                break missingId;
            }

            id = R.id.gps_title;
            TextView gpsTitle = ViewBindings.findChildViewById(rootView, id);
            if (gpsTitle == null) {
                break missingId;
            }

            id = R.id.gps_value;
            TextView gpsValue = ViewBindings.findChildViewById(rootView, id);
            if (gpsValue == null) {
                break missingId;
            }

            id = R.id.line_items;
            ImageView lineItems = ViewBindings.findChildViewById(rootView, id);
            if (lineItems == null) {
                break missingId;
            }

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.liner_horizontally;
            ImageView linerHorizontally = ViewBindings.findChildViewById(rootView, id);
            if (linerHorizontally == null) {
                break missingId;
            }

            id = R.id.ll_baby_seat;
            LinearLayout llBabySeat = ViewBindings.findChildViewById(rootView, id);
            if (llBabySeat == null) {
                break missingId;
            }

            id = R.id.ll_extra_driver;
            LinearLayout llExtraDriver = ViewBindings.findChildViewById(rootView, id);
            if (llExtraDriver == null) {
                break missingId;
            }

            id = R.id.ll_gps;
            LinearLayout llGps = ViewBindings.findChildViewById(rootView, id);
            if (llGps == null) {
                break missingId;
            }

            id = R.id.ll_price_per_day;
            LinearLayout llPricePerDay = ViewBindings.findChildViewById(rootView, id);
            if (llPricePerDay == null) {
                break missingId;
            }

            // Same pattern as the other lookups; the local variable named or shadows nothing, and
            // its value goes to the constructor's parameter of the same name.
            id = R.id.or;
            TextView or = ViewBindings.findChildViewById(rootView, id);
            if (or == null) {
                break missingId;
            }

            id = R.id.parking_fee;
            LinearLayout parkingFee = ViewBindings.findChildViewById(rootView, id);
            if (parkingFee == null) {
                break missingId;
            }

            id = R.id.parking_fee_title;
            TextView parkingFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (parkingFeeTitle == null) {
                break missingId;
            }

            id = R.id.parking_fee_value;
            TextView parkingFeeValue = ViewBindings.findChildViewById(rootView, id);
            if (parkingFeeValue == null) {
                break missingId;
            }

            id = R.id.searchcar_door;
            TextView searchcarDoor = ViewBindings.findChildViewById(rootView, id);
            if (searchcarDoor == null) {
                break missingId;
            }

            id = R.id.searchcar_function;
            TextView searchcarFunction = ViewBindings.findChildViewById(rootView, id);
            if (searchcarFunction == null) {
                break missingId;
            }

            id = R.id.searchcar_lougage;
            TextView searchcarLougage = ViewBindings.findChildViewById(rootView, id);
            if (searchcarLougage == null) {
                break missingId;
            }

            id = R.id.searchcar_minage;
            TextView searchcarMinage = ViewBindings.findChildViewById(rootView, id);
            if (searchcarMinage == null) {
                break missingId;
            }

            id = R.id.searchcar_person;
            TextView searchcarPerson = ViewBindings.findChildViewById(rootView, id);
            if (searchcarPerson == null) {
                break missingId;
            }

            id = R.id.searchcar_rate_day;
            TextView searchcarRateDay = ViewBindings.findChildViewById(rootView, id);
            if (searchcarRateDay == null) {
                break missingId;
            }

            id = R.id.static_extra_detail;
            TextView staticExtraDetail = ViewBindings.findChildViewById(rootView, id);
            if (staticExtraDetail == null) {
                break missingId;
            }

            id = R.id.static_loss;
            TextView staticLoss = ViewBindings.findChildViewById(rootView, id);
            if (staticLoss == null) {
                break missingId;
            }

            id = R.id.static_minage;
            LinearLayout staticMinage = ViewBindings.findChildViewById(rootView, id);
            if (staticMinage == null) {
                break missingId;
            }

            id = R.id.static_redeem;
            TextView staticRedeem = ViewBindings.findChildViewById(rootView, id);
            if (staticRedeem == null) {
                break missingId;
            }

            id = R.id.static_vat;
            TextView staticVat = ViewBindings.findChildViewById(rootView, id);
            if (staticVat == null) {
                break missingId;
            }

            id = R.id.statusCard;
            CardView statusCard = ViewBindings.findChildViewById(rootView, id);
            if (statusCard == null) {
                break missingId;
            }

            id = R.id.totalammount;
            TextView totalammount = ViewBindings.findChildViewById(rootView, id);
            if (totalammount == null) {
                break missingId;
            }

            id = R.id.tv_cancelled;
            TextView tvCancelled = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelled == null) {
                break missingId;
            }

            id = R.id.tv_redeem_points_used;
            TextView tvRedeemPointsUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemPointsUsed == null) {
                break missingId;
            }

            id = R.id.tv_return_charges;
            TextView tvReturnCharges = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnCharges == null) {
                break missingId;
            }

            id = R.id.tv_vat_title;
            TextView tvVatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVatTitle == null) {
                break missingId;
            }

            id = R.id.txtCWChanges;
            LinearLayout txtCWChanges = ViewBindings.findChildViewById(rootView, id);
            if (txtCWChanges == null) {
                break missingId;
            }

            id = R.id.txtExtendContractd;
            // The assignment casts to AppCompatButton, so a plain Button under
            // R.id.txtExtendContractd would fail here with ClassCastException rather than at the
            // null check.
            AppCompatButton txtExtendContractd = ViewBindings.findChildViewById(rootView, id);
            if (txtExtendContractd == null) {
                break missingId;
            }

            id = R.id.txtRedeemPoints;
            LinearLayout txtRedeemPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtRedeemPoints == null) {
                break missingId;
            }

            id = R.id.txtReturnChanges;
            LinearLayout txtReturnChanges = ViewBindings.findChildViewById(rootView, id);
            if (txtReturnChanges == null) {
                break missingId;
            }

            id = R.id.txtSmillar;
            TextView txtSmillar = ViewBindings.findChildViewById(rootView, id);
            if (txtSmillar == null) {
                break missingId;
            }

            id = R.id.txtTotalPoints;
            LinearLayout txtTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPoints == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every one of the IDs resolved to a
            // non-null view.
            id = R.id.txtvatapplicable;
            LinearLayout txtvatapplicable = ViewBindings.findChildViewById(rootView, id);
            if (txtvatapplicable == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only here, after all lookups
            // succeed, so a root of another class passes every null check and then throws
            // ClassCastException instead of the missing-view exception.
            return new FragmentMyBookingDetailsBinding((ConstraintLayout) rootView,
                    DynamicPaymenttxt, authFee, authFeeTitle, authFeeValue, babySeatTitle,
                    babySeatValue, carClass, carImage, carName, cardView2, deliveryStatus,
                    dynamicAddressdrop, dynamicAddresspick, dynamicTime, dynamicTimedrop,
                    extraDriverTitle, extraDriverValue, extrasCard, gpsTitle, gpsValue, lineItems,
                    linearLayout10, linearLayout7, linearLayout8, linearLayout9, linerHorizontally,
                    llBabySeat, llExtraDriver, llGps, llPricePerDay, or, parkingFee, parkingFeeTitle,
                    parkingFeeValue, searchcarDoor, searchcarFunction, searchcarLougage,
                    searchcarMinage, searchcarPerson, searchcarRateDay, staticExtraDetail,
                    staticLoss, staticMinage, staticRedeem, staticVat, statusCard, totalammount,
                    tvCancelled, tvRedeemPointsUsed, tvReturnCharges, tvVatTitle, txtCWChanges,
                    txtExtendContractd, txtRedeemPoints, txtReturnChanges, txtSmillar,
                    txtTotalPoints, txtvatapplicable);
        }
        // Reached only through a break, so id holds the single ID whose lookup returned null.
        // getResourceName turns it into the full resource name in the form package:id/entry, for
        // example ending in id/car_image. It throws Resources.NotFoundException if the number is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the failure as a NullPointerException whose message carries the resource name,
        // so the missing view can be found in the layout from the message alone; no binding object
        // is created on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
