/*
 * Binds the payment layout's card-entry fields and buttons to typed fields. inflate turns
 * R.layout.activity_sts_payment into a tree, and bind looks up seven children in a fixed order.
 * Five EditTexts and pay_now are required, and the first one absent ends bind with a
 * NullPointerException naming its id. inquiry_now alone may be absent, which only leaves its field
 * null.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityStsPaymentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText cardCvv;

    @NonNull
    public final EditText cardExpireYear;

    @NonNull
    public final EditText cardHolderName;

    @NonNull
    public final EditText cardMonthExpire;

    @NonNull
    public final EditText cardNumber;

    /**
     * The only field that may be null; callers must check it before setting a listener or text on
     * it.
     */
    @Nullable
    public final Button inquiryNow;

    @NonNull
    public final Button payNow;

    /**
     * inquiryNow arrives here unchecked, so NonNull holds for every field except this one.
     */
    private ActivityStsPaymentBinding(@NonNull RelativeLayout rootView, @NonNull EditText cardCvv,
            @NonNull EditText cardExpireYear, @NonNull EditText cardHolderName,
            @NonNull EditText cardMonthExpire, @NonNull EditText cardNumber,
            @Nullable Button inquiryNow, @NonNull Button payNow) {
        this.rootView = rootView;
        this.cardCvv = cardCvv;
        this.cardExpireYear = cardExpireYear;
        this.cardHolderName = cardHolderName;
        this.cardMonthExpire = cardMonthExpire;
        this.cardNumber = cardNumber;
        this.inquiryNow = inquiryNow;
        this.payNow = payNow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStsPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_sts_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStsPaymentBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // Lookup order decides which id is reported when several views are absent: the first
        // missing one in this sequence wins, e.g. with both card_cvv and pay_now gone the message
        // names card_cvv.
        missingId: {
            id = R.id.card_cvv;
            EditText cardCvv = ViewBindings.findChildViewById(rootView, id);
            if (cardCvv == null) {
                break missingId;
            }

            id = R.id.card_expire_year;
            EditText cardExpireYear = ViewBindings.findChildViewById(rootView, id);
            if (cardExpireYear == null) {
                break missingId;
            }

            id = R.id.card_holder_name;
            EditText cardHolderName = ViewBindings.findChildViewById(rootView, id);
            if (cardHolderName == null) {
                break missingId;
            }

            id = R.id.card_month_expire;
            EditText cardMonthExpire = ViewBindings.findChildViewById(rootView, id);
            if (cardMonthExpire == null) {
                break missingId;
            }

            id = R.id.card_number;
            EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            // Optional: not present in every layout variant.
            id = R.id.inquiry_now;
            // No null check follows, so an absent view lets bind continue; id is overwritten by
            // the next step, so inquiry_now never appears in the error message.
            Button inquiryNow = ViewBindings.findChildViewById(rootView, id);

            id = R.id.pay_now;
            Button payNow = ViewBindings.findChildViewById(rootView, id);
            if (payNow == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ActivityStsPaymentBinding((RelativeLayout) rootView, cardCvv, cardExpireYear,
                    cardHolderName, cardMonthExpire, cardNumber, inquiryNow, payNow);
        }
        // getResourceName maps the stored id back to its package:id/name string; if only pay_now
        // is missing, the message ends in id/pay_now.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
