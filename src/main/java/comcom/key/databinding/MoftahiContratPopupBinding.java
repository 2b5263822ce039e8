package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'moftahi_contrat_popup.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class MoftahiContratPopupBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final ConstraintLayout rootView;

    // View references used in the layout.
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView textContinueSecond;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;

    /**
     * Private constructor to enforce inflation from a View.
     *
     * @param rootView             The root view of the layout.
     * @param appIcon              ImageView for the application icon.
     * @param close                ImageView for the close button.
     * @param textContinueSecond   TextView for continue second text.
     * @param textView7            TextView for text view 7.
     * @param textView8            TextView for text view 8.
     */
    private MoftahiContratPopupBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView appIcon,
                                       @NonNull ImageView close,
                                       @NonNull TextView textContinueSecond,
                                       @NonNull TextView textView7,
                                       @NonNull TextView textView8) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.close = close;
        this.textContinueSecond = textContinueSecond;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of `MoftahiContratPopupBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `MoftahiContratPopupBinding`.
     */
    @NonNull
    public static MoftahiContratPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `MoftahiContratPopupBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `MoftahiContratPopupBinding`.
     */
    @NonNull
    public static MoftahiContratPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only shapes the layout params. Attachment is left to the attachToParent
        // check.
        View root = inflater.inflate(R.layout.moftahi_contrat_popup, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to this `MoftahiContratPopupBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `MoftahiContratPopupBinding`.
     */
    @NonNull
    public static MoftahiContratPopupBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the message can name the view that was not found.
        int id;
        // Breaking this block always ends in the throw. The return inside it is the only success
        // path.
        missingId:
        {
            // Retrieve the required views from the rootView.
            id = R.id.appIcon;
            // The checks run in field order, and the first null result stops binding immediately.
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.textContinueSecond;
            TextView textContinueSecond = ViewBindings.findChildViewById(rootView, id);
            if (textContinueSecond == null) {
                break missingId;
            }

            // textView7 and textView8 are required just like the other fields. A layout without
            // them cannot be bound.
            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // Return a new instance of MoftahiContratPopupBinding with the found views.
            return new MoftahiContratPopupBinding((ConstraintLayout) rootView, appIcon, close,
                                                  textContinueSecond, textView7, textView8);
        }

        // If a required view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
