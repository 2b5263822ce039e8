package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'moftahi_enter_id.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class MoftahiEnterIdBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final ConstraintLayout rootView;

    // View references used in the layout.
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText idNumber;
    @NonNull
    public final View siplitter;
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
     * @param idNumber             EditText for entering the ID number.
     * @param siplitter            View for the splitter.
     * @param textContinueSecond   TextView for continue second text.
     * @param textView7            TextView for text view 7.
     * @param textView8            TextView for text view 8.
     */
    private MoftahiEnterIdBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView appIcon,
                                  @NonNull ImageView close,
                                  @NonNull EditText idNumber,
                                  @NonNull View siplitter,
                                  @NonNull TextView textContinueSecond,
                                  @NonNull TextView textView7,
                                  @NonNull TextView textView8) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.close = close;
        this.idNumber = idNumber;
        this.siplitter = siplitter;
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
     * Inflates a new instance of `MoftahiEnterIdBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `MoftahiEnterIdBinding`.
     */
    @NonNull
    public static MoftahiEnterIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `MoftahiEnterIdBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `MoftahiEnterIdBinding`.
     */
    @NonNull
    public static MoftahiEnterIdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is used for layout params without attaching. addView below attaches only on
        // request.
        View root = inflater.inflate(R.layout.moftahi_enter_id, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to this `MoftahiEnterIdBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `MoftahiEnterIdBinding`.
     */
    @NonNull
    public static MoftahiEnterIdBinding bind(@NonNull View rootView) {
        // Always holds the id of the latest lookup, which after a break is the missing one.
        int id;
        // Every null check breaks to the throw that follows this block.
        missingId:
        {
            // Retrieve the required views from the rootView.
            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.id_number;
            // idNumber must be an EditText or a subclass, as its declared type requires.
            EditText idNumber = ViewBindings.findChildViewById(rootView, id);
            if (idNumber == null) {
                break missingId;
            }

            id = R.id.siplitter;
            // siplitter is declared as View, so only the id's presence is checked.
            View siplitter = ViewBindings.findChildViewById(rootView, id);
            if (siplitter == null) {
                break missingId;
            }

            id = R.id.textContinueSecond;
            TextView textContinueSecond = ViewBindings.findChildViewById(rootView, id);
            if (textContinueSecond == null) {
                break missingId;
            }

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

            // Return a new instance of MoftahiEnterIdBinding with the found views.
            return new MoftahiEnterIdBinding((ConstraintLayout) rootView, appIcon, close, idNumber,
                                             siplitter, textContinueSecond, textView7, textView8);
        }

        // If a required view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // The first missing id, in lookup order, is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
