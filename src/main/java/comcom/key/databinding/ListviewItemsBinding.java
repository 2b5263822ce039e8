package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'listview_items.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class ListviewItemsBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final RelativeLayout rootView;

    // View references used in the layout.
    @NonNull
    public final TextView extraCharge;
    @NonNull
    public final ImageView extraImage;
    @NonNull
    public final TextView extraPrice;
    @NonNull
    public final ImageView info;
    @NonNull
    public final RelativeLayout relative;

    /**
     * Private constructor to enforce inflation from a View.
     *
     * @param rootView    The root view of the layout.
     * @param extraCharge TextView for extra charges.
     * @param extraImage  ImageView for an extra image.
     * @param extraPrice  TextView for extra price.
     * @param info        ImageView for information icon.
     * @param relative    RelativeLayout for main container.
     */
    private ListviewItemsBinding(@NonNull RelativeLayout rootView,
                                 @NonNull TextView extraCharge,
                                 @NonNull ImageView extraImage,
                                 @NonNull TextView extraPrice,
                                 @NonNull ImageView info,
                                 @NonNull RelativeLayout relative) {
        this.rootView = rootView;
        this.extraCharge = extraCharge;
        this.extraImage = extraImage;
        this.extraPrice = extraPrice;
        this.info = info;
        this.relative = relative;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of `ListviewItemsBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `ListviewItemsBinding`.
     */
    @NonNull
    public static ListviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `ListviewItemsBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `ListviewItemsBinding`.
     */
    @NonNull
    public static ListviewItemsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false here while still handing over parent lets the inflater build layout params
        // from the parent without attaching the view. Attaching is done separately below.
        View root = inflater.inflate(R.layout.listview_items, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. The one-argument inflate always passes null with false, so it
        // never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a layout missing a required view has already
        // been added to parent before the exception is thrown.
        return bind(root);
    }

    /**
     * Binds the provided View to this `ListviewItemsBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `ListviewItemsBinding`.
     */
    @NonNull
    public static ListviewItemsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, so the error message can report it.
        int id;
        // Breaking out of this labelled block is the only way to reach the throw below. A
        // successful pass always returns from inside the block.
        missingId:
        {
            // Retrieve the required views from the rootView.
            id = R.id.extra_charge;
            // The lookups run in declaration order, and the first missing view stops the search.
            // Only that one id is reported, even if others are also missing.
            TextView extraCharge = ViewBindings.findChildViewById(rootView, id);
            if (extraCharge == null) {
                break missingId;
            }

            id = R.id.extra_image;
            ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
            if (extraImage == null) {
                break missingId;
            }

            id = R.id.extra_price;
            TextView extraPrice = ViewBindings.findChildViewById(rootView, id);
            if (extraPrice == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
            if (relative == null) {
                break missingId;
            }

            // Return a new instance of ListviewItemsBinding with the found views.
            return new ListviewItemsBinding((RelativeLayout) rootView, extraCharge, extraImage,
                                            extraPrice, info, relative);
        }
        // If a required view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception rather than a null binding, so every public
        // field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
