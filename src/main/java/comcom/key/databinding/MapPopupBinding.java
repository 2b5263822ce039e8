package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'map_popup.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class MapPopupBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final RelativeLayout rootView;

    // View references used in the layout.
    @NonNull
    public final Button branch;
    @NonNull
    public final RelativeLayout branchRl;
    @NonNull
    public final View mapAddress;
    @NonNull
    public final View mapBranch;
    @NonNull
    public final ImageView navigationLc;
    @NonNull
    public final RelativeLayout rlDetail;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final ImageView saveLc;
    @NonNull
    public final Button shareLc;

    /**
     * Private constructor to enforce inflation from a View.
     *
     * @param rootView      The root view of the layout.
     * @param branch        Button for branch.
     * @param branchRl      RelativeLayout for branch information.
     * @param mapAddress    View for map address.
     * @param mapBranch     View for map branch.
     * @param navigationLc  ImageView for navigation.
     * @param rlDetail      RelativeLayout for details.
     * @param rlTitle       RelativeLayout for title.
     * @param saveLc        ImageView for saving.
     * @param shareLc       Button for sharing.
     */
    private MapPopupBinding(@NonNull RelativeLayout rootView,
                            @NonNull Button branch,
                            @NonNull RelativeLayout branchRl,
                            @NonNull View mapAddress,
                            @NonNull View mapBranch,
                            @NonNull ImageView navigationLc,
                            @NonNull RelativeLayout rlDetail,
                            @NonNull RelativeLayout rlTitle,
                            @NonNull ImageView saveLc,
                            @NonNull Button shareLc) {
        this.rootView = rootView;
        this.branch = branch;
        this.branchRl = branchRl;
        this.mapAddress = mapAddress;
        this.mapBranch = mapBranch;
        this.navigationLc = navigationLc;
        this.rlDetail = rlDetail;
        this.rlTitle = rlTitle;
        this.saveLc = saveLc;
        this.shareLc = shareLc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of `MapPopupBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `MapPopupBinding`.
     */
    @NonNull
    public static MapPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `MapPopupBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `MapPopupBinding`.
     */
    @NonNull
    public static MapPopupBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // parent is used only for layout params, and attaching is handled just below. This keeps
        // the attach step and the bind step separate.
        View root = inflater.inflate(R.layout.map_popup, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to this `MapPopupBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `MapPopupBinding`.
     */
    @NonNull
    public static MapPopupBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error after a break names the view that was absent.
        int id;
        // A break jumps straight to the throw after this block. Only a full set of nine views
        // reaches the return.
        missingId:
        {
            // Retrieve the required views from the rootView.
            id = R.id.branch;
            // branch and shareLc are declared as Button, so the layout must supply
            // Button-compatible views under these ids, or the assignment throws
            // ClassCastException.
            Button branch = ViewBindings.findChildViewById(rootView, id);
            if (branch == null) {
                break missingId;
            }

            id = R.id.branch_rl;
            RelativeLayout branchRl = ViewBindings.findChildViewById(rootView, id);
            if (branchRl == null) {
                break missingId;
            }

            id = R.id.map_address;
            // mapAddress and mapBranch are plain View, so any view type with these ids is
            // accepted.
            View mapAddress = ViewBindings.findChildViewById(rootView, id);
            if (mapAddress == null) {
                break missingId;
            }

            id = R.id.map_branch;
            View mapBranch = ViewBindings.findChildViewById(rootView, id);
            if (mapBranch == null) {
                break missingId;
            }

            id = R.id.navigation_lc;
            ImageView navigationLc = ViewBindings.findChildViewById(rootView, id);
            if (navigationLc == null) {
                break missingId;
            }

            id = R.id.rl_detail;
            RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlDetail == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.save_lc;
            ImageView saveLc = ViewBindings.findChildViewById(rootView, id);
            if (saveLc == null) {
                break missingId;
            }

            id = R.id.share_lc;
            Button shareLc = ViewBindings.findChildViewById(rootView, id);
            if (shareLc == null) {
                break missingId;
            }

            // Return a new instance of MapPopupBinding with the found views.
            return new MapPopupBinding((RelativeLayout) rootView, branch, branchRl, mapAddress,
                                       mapBranch, navigationLc, rlDetail, rlTitle, saveLc,
                                       shareLc);
        }

        // If a required view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first absent id in lookup order. Later ones are not checked once one is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
