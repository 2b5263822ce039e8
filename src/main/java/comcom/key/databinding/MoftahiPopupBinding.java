package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'moftahi_popup.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class MoftahiPopupBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final ConstraintLayout rootView;

    // View references used in the layout.
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final TextView moftahiDetails;
    @NonNull
    public final View siplitter;
    @NonNull
    public final TextView textContinueSecond;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final PlayerView videoView;

    /**
     * Private constructor to enforce inflation from a View.
     *
     * @param rootView               The root view of the layout.
     * @param appIcon                ImageView for the application icon.
     * @param close                  ImageView for the close button.
     * @param constraintLayout      ConstraintLayout, the root layout itself.
     * @param header                 LinearLayout for the header.
     * @param moftahiDetails         TextView for Moftahi details.
     * @param siplitter              View for the splitter.
     * @param textContinueSecond     TextView for continue second text.
     * @param textView7              TextView for text view 7.
     * @param videoView              PlayerView for video display.
     */
    private MoftahiPopupBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView appIcon,
                                @NonNull ImageView close,
                                @NonNull ConstraintLayout constraintLayout,
                                @NonNull LinearLayout header,
                                @NonNull TextView moftahiDetails,
                                @NonNull View siplitter,
                                @NonNull TextView textContinueSecond,
                                @NonNull TextView textView7,
                                @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.close = close;
        this.constraintLayout = constraintLayout;
        this.header = header;
        this.moftahiDetails = moftahiDetails;
        this.siplitter = siplitter;
        this.textContinueSecond = textContinueSecond;
        this.textView7 = textView7;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of `MoftahiPopupBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `MoftahiPopupBinding`.
     */
    @NonNull
    public static MoftahiPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `MoftahiPopupBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `MoftahiPopupBinding`.
     */
    @NonNull
    public static MoftahiPopupBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent supplies layout params only. Attachment happens below when requested.
        View root = inflater.inflate(R.layout.moftahi_popup, parent, false);
        // Requires parent to be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to this `MoftahiPopupBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `MoftahiPopupBinding`.
     */
    @NonNull
    public static MoftahiPopupBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the failure message names the view that was absent.
        int id;
        // A break reaches the throw. Only a complete set of views reaches the return.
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

            // constraintLayout is the root itself, not a lookup, so it needs no null check or id
            // update. Because the cast happens here, a wrong root type throws ClassCastException
            // before header and the later views are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.moftahi_details;
            TextView moftahiDetails = ViewBindings.findChildViewById(rootView, id);
            if (moftahiDetails == null) {
                break missingId;
            }

            id = R.id.siplitter;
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

            id = R.id.videoView;
            // The view with this id must be a media3 PlayerView, as its declared type requires.
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Return a new instance of MoftahiPopupBinding with the found views.
            return new MoftahiPopupBinding((ConstraintLayout) rootView, appIcon, close,
                                            constraintLayout, header, moftahiDetails, siplitter,
                                            textContinueSecond, textView7, videoView);
        }

        // If a required view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id after the root cast is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
