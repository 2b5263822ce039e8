/*
 * Holds references to the seven children of the qatif_otp_popup layout: two EditTexts, one
 * ImageView and four TextViews under a RelativeLayout root. inflate builds the hierarchy and
 * optionally attaches it, then always delegates to bind. bind looks up each child by ID and throws
 * on the first one that is absent. Only bind calls the private constructor, so every public field
 * is non-null once an instance exists.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class QatifOtpPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The two EditText fields are the editable views. qatifDialog2SubmitBtn is declared as a
     * TextView, not a Button, so callers cannot rely on Button-specific behaviour from it.
     */
    @NonNull
    public final EditText qatifDialog2Amount;

    @NonNull
    public final ImageView qatifDialog2CloseIcon;

    @NonNull
    public final EditText qatifDialog2OtpNumber;

    @NonNull
    public final TextView qatifDialog2StaticTxt2;

    @NonNull
    public final TextView qatifDialog2StaticTxt3;

    @NonNull
    public final TextView qatifDialog2SubmitBtn;

    @NonNull
    public final TextView tvAnbValidToken;

    /**
     * Argument order matches the field order and the order of the lookups in bind.
     */
    private QatifOtpPopupBinding(@NonNull RelativeLayout rootView, @NonNull EditText qatifDialog2Amount,
            @NonNull ImageView qatifDialog2CloseIcon, @NonNull EditText qatifDialog2OtpNumber,
            @NonNull TextView qatifDialog2StaticTxt2, @NonNull TextView qatifDialog2StaticTxt3,
            @NonNull TextView qatifDialog2SubmitBtn, @NonNull TextView tvAnbValidToken) {
        this.rootView = rootView;
        this.qatifDialog2Amount = qatifDialog2Amount;
        this.qatifDialog2CloseIcon = qatifDialog2CloseIcon;
        this.qatifDialog2OtpNumber = qatifDialog2OtpNumber;
        this.qatifDialog2StaticTxt2 = qatifDialog2StaticTxt2;
        this.qatifDialog2StaticTxt3 = qatifDialog2StaticTxt3;
        this.qatifDialog2SubmitBtn = qatifDialog2SubmitBtn;
        this.tvAnbValidToken = tvAnbValidToken;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is returned unattached.
     */
    @NonNull
    public static QatifOtpPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QatifOtpPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent lets the inflater give the root layout params suited to that parent.
        // Passing false keeps the root detached until the addView below.
        View root = inflater.inflate(R.layout.qatif_otp_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a RelativeLayout root that contains all seven IDs. Otherwise it throws:
     * NullPointerException for an absent ID, ClassCastException for the wrong root type.
     */
    @NonNull
    public static QatifOtpPopupBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.qatif_dialog_2_amount;
            EditText qatifDialog2Amount = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog2Amount == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_2_closeIcon;
            ImageView qatifDialog2CloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog2CloseIcon == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_2_otpNumber;
            EditText qatifDialog2OtpNumber = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog2OtpNumber == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_2_static_txt2;
            TextView qatifDialog2StaticTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog2StaticTxt2 == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_2_static_txt3;
            TextView qatifDialog2StaticTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog2StaticTxt3 == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_2_submitBtn;
            TextView qatifDialog2SubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog2SubmitBtn == null) {
                break missingId;
            }

            id = R.id.tvAnbValidToken;
            TextView tvAnbValidToken = ViewBindings.findChildViewById(rootView, id);
            if (tvAnbValidToken == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root cast is the last point that
            // can fail.
            return new QatifOtpPopupBinding((RelativeLayout) rootView, qatifDialog2Amount, qatifDialog2CloseIcon,
                    qatifDialog2OtpNumber, qatifDialog2StaticTxt2, qatifDialog2StaticTxt3, qatifDialog2SubmitBtn,
                    tvAnbValidToken);
        }
        // Lookups stop at the first failure. If qatif_dialog_2_otpNumber and tvAnbValidToken are
        // both missing, the message names only qatif_dialog_2_otpNumber, the third ID checked. The
        // name comes from the resource table, so it is the underscore form, not the camel-case
        // field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
