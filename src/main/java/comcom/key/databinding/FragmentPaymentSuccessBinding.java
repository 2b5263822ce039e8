/*
 * Binds the payment-success layout to typed fields: one card, one button, one image and six text
 * views, all under a constraint-layout root. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up every child id in a fixed order and either builds the binding or throws, so
 * a returned instance never holds a null view. The private constructor sets the final fields once,
 * so the binding stays a fixed snapshot of the view tree it was built from.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, kept private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardData;

    @NonNull
    public final AppCompatButton done;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView text500SAR;

    @NonNull
    public final TextView textMJAT001897;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textbooking;

    @NonNull
    public final TextView textreceivedfor;

    @NonNull
    public final TextView txtPaymentSuccess;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null; the constructor only stores them.
     */
    private FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardData,
            @NonNull AppCompatButton done, @NonNull ImageView imageView2, @NonNull TextView text500SAR,
            @NonNull TextView textMJAT001897, @NonNull TextView textView13, @NonNull TextView textbooking,
            @NonNull TextView textreceivedfor, @NonNull TextView txtPaymentSuccess) {
        this.rootView = rootView;
        this.cardData = cardData;
        this.done = done;
        this.imageView2 = imageView2;
        this.text500SAR = text500SAR;
        this.textMJAT001897 = textMJAT001897;
        this.textView13 = textView13;
        this.textbooking = textbooking;
        this.textreceivedfor = textreceivedfor;
        this.txtPaymentSuccess = txtPaymentSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container until the caller adds getRoot() to a view tree.
     */
    @NonNull
    public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is then added to it with
     * addView.
     */
    @NonNull
    public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params for that
        // parent while still returning the inflated root rather than parent, which is the view
        // bind must start from.
        View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // Each lookup sets id before searching, and a null result breaks out of this block to the
        // throw below. The error therefore names the first absent view in this order: card_data,
        // then done, then imageView2, and so on.
        missingId: {
            id = R.id.card_data;
            CardView cardData = ViewBindings.findChildViewById(rootView, id);
            if (cardData == null) {
                break missingId;
            }

            id = R.id.done;
            AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.text500SAR;
            TextView text500SAR = ViewBindings.findChildViewById(rootView, id);
            if (text500SAR == null) {
                break missingId;
            }

            id = R.id.textMJAT001897;
            TextView textMJAT001897 = ViewBindings.findChildViewById(rootView, id);
            if (textMJAT001897 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textbooking;
            TextView textbooking = ViewBindings.findChildViewById(rootView, id);
            if (textbooking == null) {
                break missingId;
            }

            id = R.id.textreceivedfor;
            TextView textreceivedfor = ViewBindings.findChildViewById(rootView, id);
            if (textreceivedfor == null) {
                break missingId;
            }

            id = R.id.txtPaymentSuccess;
            TextView txtPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentSuccess == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other root type fails here
            // with a ClassCastException even when every child was found.
            return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, cardData, done, imageView2,
                    text500SAR, textMJAT001897, textView13, textbooking, textreceivedfor, txtPaymentSuccess);
        }
        // Reached only through a break, so id still holds the failed lookup's id; getResourceName
        // turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
