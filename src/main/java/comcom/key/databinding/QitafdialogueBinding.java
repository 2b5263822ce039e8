/*
 * Binds the qitafdialogue layout: a ConstraintLayout root with one LinearLayout, one ImageView,
 * two TextViews and one EditText held in final fields. bind is the single construction path. It
 * resolves each ID in a fixed order and throws on the first absent one, so an instance never
 * carries a null child. Field names and IDs are the same as in QatifPopupBinding, but the views
 * come from a different layout resource.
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

public final class QitafdialogueBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it as a ConstraintLayout.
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

    /**
     * The only editable view among the fields; the other two text fields are plain TextViews.
     */
    @NonNull
    public final EditText qatifDialog1UserNumber;

    /**
     * Private; instances are created only in bind after every lookup has succeeded.
     */
    private QitafdialogueBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emailLinear,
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
     * Delegates with a null parent and false, so nothing is attached and no parent layout params
     * apply.
     */
    @NonNull
    public static QitafdialogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QitafdialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the inflater returns the inflated root itself, even when a parent is
        // given. The addView below then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qitafdialogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants include the five IDs and whose root is a
     * ConstraintLayout; other roots fail at the cast.
     */
    @NonNull
    public static QitafdialogueBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.emailLinear;
            // The ID is checked first. A layout lacking it is reported as missing emailLinear even
            // if later IDs are absent too.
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

            // Reached only when all five children were found.
            return new QitafdialogueBinding((ConstraintLayout) rootView, emailLinear, qatifDialog1CloseIcon,
                    qatifDialog1StaticTxt2, qatifDialog1SubmitBtn, qatifDialog1UserNumber);
        }
        // For example, if qatif_dialog_1_closeIcon is missing, emailLinear passes, id is left at
        // the close-icon ID and the message ends in id/qatif_dialog_1_closeIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
