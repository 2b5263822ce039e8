/*
 * Binds the subscription screen, a FrameLayout root holding cards, buttons, many text views, a
 * VerticalDatePicker and a TimeTicker, to thirty typed fields. inflate builds the tree from
 * R.layout.activity_subscription and passes its root to bind. bind looks up twenty-nine children
 * in a fixed order and stops at the first one missing. backConstraint needs no lookup because it
 * is the root itself, so it and rootView hold one object. The two widgets from the com.fenvatra
 * packages go through the same generic lookup, so the layout elements must be of those classes.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.VerticalDatePicker;
import com.fenvatra.fragmentnew.TimeTicker;

import comcom.key.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView DoneCallendar;

    @NonNull
    public final TextView DropOffDate;

    @NonNull
    public final TextView backCallendar;

    /**
     * Not found by lookup: bind assigns the root FrameLayout itself, so any change made through
     * this field is a change to getRoot().
     */
    @NonNull
    public final FrameLayout backConstraint;

    /**
     * btnLeft and btnRight are found by separate ids, so the layout must keep both for bind to
     * succeed.
     */
    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final ImageView btnRight;

    /**
     * One of four CardView fields, each found by its own id searched from the root, not from
     * inside another card, so nesting the cards differently does not affect binding.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView dropOfTime;

    @NonNull
    public final TextView dropOffTimeTickerLabel;

    @NonNull
    public final TextView dropOffTxt;

    /**
     * leftValue and rightValue are separate required lookups; dropping either from the layout
     * makes bind throw.
     */
    @NonNull
    public final TextView leftValue;

    @NonNull
    public final TextView month;

    @NonNull
    public final CardView pickTimeCard;

    @NonNull
    public final TextView pickUpDate;

    @NonNull
    public final TextView pickUpSubscription;

    @NonNull
    public final TextView pickUpTime;

    /**
     * Typed as TimeTicker; the element with id pick_upTimeSubs must be that class or a subclass,
     * or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final TimeTicker pickUpTimeSubs;

    @NonNull
    public final CardView pickupCard;

    @NonNull
    public final TextView rightValue;

    @NonNull
    public final CardView summaryCard;

    /**
     * The numbered pairs text3/text3data, text6/text6data, text9/text9data and text12/text12data
     * are each looked up separately, so a layout holding one of a pair but not the other still
     * fails.
     */
    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text12data;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text3data;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text6data;

    @NonNull
    public final TextView text9;

    @NonNull
    public final TextView text9data;

    @NonNull
    public final TextView textcenter;

    /**
     * The last lookup in bind, so its absence is only reported after all twenty-eight earlier
     * lookups succeed.
     */
    @NonNull
    public final VerticalDatePicker verticallDatePickker;

    /**
     * The argument order must match the call in bind exactly; with thirty parameters, most of them
     * TextView, swapping two compiles and binds the wrong views to the wrong fields.
     */
    private ActivitySubscriptionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView DoneCallendar, @NonNull TextView DropOffDate,
            @NonNull TextView backCallendar, @NonNull FrameLayout backConstraint,
            @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull CardView cardView,
            @NonNull TextView dropOfTime, @NonNull TextView dropOffTimeTickerLabel,
            @NonNull TextView dropOffTxt, @NonNull TextView leftValue, @NonNull TextView month,
            @NonNull CardView pickTimeCard, @NonNull TextView pickUpDate,
            @NonNull TextView pickUpSubscription, @NonNull TextView pickUpTime,
            @NonNull TimeTicker pickUpTimeSubs, @NonNull CardView pickupCard,
            @NonNull TextView rightValue, @NonNull CardView summaryCard, @NonNull TextView text12,
            @NonNull TextView text12data, @NonNull TextView text3, @NonNull TextView text3data,
            @NonNull TextView text6, @NonNull TextView text6data, @NonNull TextView text9,
            @NonNull TextView text9data, @NonNull TextView textcenter,
            @NonNull VerticalDatePicker verticallDatePickker) {
        this.rootView = rootView;
        this.DoneCallendar = DoneCallendar;
        this.DropOffDate = DropOffDate;
        this.backCallendar = backCallendar;
        this.backConstraint = backConstraint;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cardView = cardView;
        this.dropOfTime = dropOfTime;
        this.dropOffTimeTickerLabel = dropOffTimeTickerLabel;
        this.dropOffTxt = dropOffTxt;
        this.leftValue = leftValue;
        this.month = month;
        this.pickTimeCard = pickTimeCard;
        this.pickUpDate = pickUpDate;
        this.pickUpSubscription = pickUpSubscription;
        this.pickUpTime = pickUpTime;
        this.pickUpTimeSubs = pickUpTimeSubs;
        this.pickupCard = pickupCard;
        this.rightValue = rightValue;
        this.summaryCard = summaryCard;
        this.text12 = text12;
        this.text12data = text12data;
        this.text3 = text3;
        this.text3data = text3data;
        this.text6 = text6;
        this.text6data = text6data;
        this.text9 = text9;
        this.text9data = text9data;
        this.textcenter = textcenter;
        this.verticallDatePickker = verticallDatePickker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object as backConstraint.
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // Lookups run in field order, and the first absent view is the one reported.
        missingId: {
            id = R.id.DoneCallendar;
            TextView DoneCallendar = ViewBindings.findChildViewById(rootView, id);
            if (DoneCallendar == null) {
                break missingId;
            }

            id = R.id.Drop_offDate;
            TextView DropOffDate = ViewBindings.findChildViewById(rootView, id);
            if (DropOffDate == null) {
                break missingId;
            }

            id = R.id.backCallendar;
            TextView backCallendar = ViewBindings.findChildViewById(rootView, id);
            if (backCallendar == null) {
                break missingId;
            }

            // No id is stored and no break is possible here: the cast either succeeds or throws
            // ClassCastException when the root is not a FrameLayout.
            FrameLayout backConstraint = (FrameLayout) rootView;

            id = R.id.btnLeft;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.dropOfTime;
            TextView dropOfTime = ViewBindings.findChildViewById(rootView, id);
            if (dropOfTime == null) {
                break missingId;
            }

            id = R.id.drop_off_time_ticker_label;
            TextView dropOffTimeTickerLabel = ViewBindings.findChildViewById(rootView, id);
            if (dropOffTimeTickerLabel == null) {
                break missingId;
            }

            id = R.id.drop_off_txt;
            TextView dropOffTxt = ViewBindings.findChildViewById(rootView, id);
            if (dropOffTxt == null) {
                break missingId;
            }

            id = R.id.leftValue;
            TextView leftValue = ViewBindings.findChildViewById(rootView, id);
            if (leftValue == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.pick_time_card;
            CardView pickTimeCard = ViewBindings.findChildViewById(rootView, id);
            if (pickTimeCard == null) {
                break missingId;
            }

            id = R.id.pick_upDate;
            TextView pickUpDate = ViewBindings.findChildViewById(rootView, id);
            if (pickUpDate == null) {
                break missingId;
            }

            id = R.id.pick_upSubscription;
            TextView pickUpSubscription = ViewBindings.findChildViewById(rootView, id);
            if (pickUpSubscription == null) {
                break missingId;
            }

            id = R.id.pick_upTime;
            TextView pickUpTime = ViewBindings.findChildViewById(rootView, id);
            if (pickUpTime == null) {
                break missingId;
            }

            id = R.id.pick_upTimeSubs;
            // The inferred return type makes this assignment throw ClassCastException if the
            // element is not a TimeTicker, before any null check.
            TimeTicker pickUpTimeSubs = ViewBindings.findChildViewById(rootView, id);
            if (pickUpTimeSubs == null) {
                break missingId;
            }

            id = R.id.pickup_card;
            CardView pickupCard = ViewBindings.findChildViewById(rootView, id);
            if (pickupCard == null) {
                break missingId;
            }

            id = R.id.rightValue;
            TextView rightValue = ViewBindings.findChildViewById(rootView, id);
            if (rightValue == null) {
                break missingId;
            }

            id = R.id.summaryCard;
            CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = R.id.text12;
            TextView text12 = ViewBindings.findChildViewById(rootView, id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text12data;
            TextView text12data = ViewBindings.findChildViewById(rootView, id);
            if (text12data == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text3data;
            TextView text3data = ViewBindings.findChildViewById(rootView, id);
            if (text3data == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text6data;
            TextView text6data = ViewBindings.findChildViewById(rootView, id);
            if (text6data == null) {
                break missingId;
            }

            id = R.id.text9;
            TextView text9 = ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }

            id = R.id.text9data;
            TextView text9data = ViewBindings.findChildViewById(rootView, id);
            if (text9data == null) {
                break missingId;
            }

            id = R.id.textcenter;
            TextView textcenter = ViewBindings.findChildViewById(rootView, id);
            if (textcenter == null) {
                break missingId;
            }

            id = R.id.verticallDatePickker;
            // The same inference applies: the element must be a VerticalDatePicker.
            VerticalDatePicker verticallDatePickker = ViewBindings.findChildViewById(rootView, id);
            if (verticallDatePickker == null) {
                break missingId;
            }

            // The root is cast to FrameLayout a second time; this cannot fail once the cast for
            // backConstraint succeeded.
            return new ActivitySubscriptionBinding((FrameLayout) rootView, DoneCallendar,
                    DropOffDate, backCallendar, backConstraint, btnLeft, btnRight, cardView,
                    dropOfTime, dropOffTimeTickerLabel, dropOffTxt, leftValue, month, pickTimeCard,
                    pickUpDate, pickUpSubscription, pickUpTime, pickUpTimeSubs, pickupCard,
                    rightValue, summaryCard, text12, text12data, text3, text3data, text6, text6data,
                    text9, text9data, textcenter, verticallDatePickker);
        }
        // getResourceName gives the id's package:id/name form; if only summaryCard is absent, the
        // eighteen lookups before it succeed and the message ends in id/summaryCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
