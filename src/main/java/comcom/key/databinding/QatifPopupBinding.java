/*
 * Binds the qatif_popup layout: a ConstraintLayout root whose LinearLayout, ImageView, two
 * TextViews and EditText are kept in final fields. bind resolves the five IDs in a fixed order and
 * only then builds the object. Both inflate overloads inflate detached, optionally attach to a
 * parent and pass the root to bind. QitafdialogueBinding resolves the same five IDs into
 * identically named fields, but from the qitafdialogue layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class QatifPopupBinding implements ViewBinding {
    /**
     * Returned by getRoot with its ConstraintLayout type intact.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emailLinear;

    @NonNull
    public final ImageView qatifDialog1CloseIcon;

    @NonNull
    public final TextView qatifDialog1StaticTxt2;

    @NonNull
    public final TextView qatifDialog1SubmitBtn;

    @NonNull
    public final EditText qatifDialog1UserNumber;

    /**
     * Private; bind supplies all five children only after each lookup returned non-null.
     */
    private QatifPopupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emailLinear,
            @NonNull ImageView qatifDialog1CloseIcon, @NonNull TextView qatifDialog1StaticTxt2,
            @NonNull TextView qatifDialog1SubmitBtn, @NonNull EditText qatifDialog1UserNumber) {
        this.rootView = rootView;
        this.emailLinear = emailLinear;
        this.qatifDialog1CloseIcon = qatifDialog1CloseIcon;
        this.qatifDialog1StaticTxt2 = qatifDialog1StaticTxt2;
        this.qatifDialog1SubmitBtn = qatifDialog1SubmitBtn;
        this.qatifDialog1UserNumber = qatifDialog1UserNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root comes back detached, and its layout params are not built against any
     * container.
     */
    @NonNull
    public static QatifPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QatifPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflation, so attachToParent true with a null parent
        // throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.qatif_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QatifPopupBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.emailLinear;
            // The declared type drives an unchecked generic cast. If the view found for this ID is
            // not a LinearLayout, the assignment throws ClassCastException rather than breaking to
            // the missing-ID path.
            LinearLayout emailLinear = ViewBindings.findChildViewById(rootView, id);
            if (emailLinear == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_1_closeIcon;
            ImageView qatifDialog1CloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog1CloseIcon == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_1_static_txt2;
            TextView qatifDialog1StaticTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog1StaticTxt2 == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_1_submitBtn;
            TextView qatifDialog1SubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog1SubmitBtn == null) {
                break missingId;
            }

            id = R.id.qatif_dialog_1_userNumber;
            EditText qatifDialog1UserNumber = ViewBindings.findChildViewById(rootView, id);
            if (qatifDialog1UserNumber == null) {
                break missingId;
            }

            // All five lookups passed. The root must still be a ConstraintLayout, or the cast
            // throws.
            return new QatifPopupBinding((ConstraintLayout) rootView, emailLinear, qatifDialog1CloseIcon,
                    qatifDialog1StaticTxt2, qatifDialog1SubmitBtn, qatifDialog1UserNumber);
        }
        // id holds the ID that failed. If only qatif_dialog_1_submitBtn is absent, the first three
        // checks pass and the message ends in id/qatif_dialog_1_submitBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
