/*
 * Binds the image-slider layout: a relative-layout root that holds a play-button image and the
 * slider image. The inflate overloads hand the inflated root to bind. bind checks both children
 * and throws naming the first absent one, so neither field is null on a returned binding.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ImageSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView sliderImage;

    private ImageSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView playButton,
            @NonNull ImageView sliderImage) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.sliderImage = sliderImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that the layout's root is returned; a true attachToParent adds it
        // to parent afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSliderBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        // play_button is looked up before slider_image. If both are absent, the error names
        // play_button, because the first null breaks out.
        missingId: {
            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.slider_image;
            ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
            if (sliderImage == null) {
                break missingId;
            }

            // The root given to bind must be a RelativeLayout or the cast throws.
            return new ImageSliderBinding((RelativeLayout) rootView, playButton, sliderImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
