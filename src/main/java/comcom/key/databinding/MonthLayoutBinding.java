package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * A view binding class for the 'month_layout.xml' layout.
 * This class provides direct references to views within the layout.
 */
public final class MonthLayoutBinding implements ViewBinding {
    // The root view of the layout that this binding represents.
    @NonNull
    private final ConstraintLayout rootView;

    // View references used in the layout.
    @NonNull
    public final TextView textViewItem;

    /**
     * Private constructor to enforce inflation from a View.
     *
     * @param rootView         The root view of the layout.
     * @param textViewItem     TextView for displaying an item.
     */
    private MonthLayoutBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView textViewItem) {
        this.rootView = rootView;
        this.textViewItem = textViewItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of `MonthLayoutBinding` associated with a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of `MonthLayoutBinding`.
     */
    @NonNull
    public static MonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of `MonthLayoutBinding` associated with a ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of `MonthLayoutBinding`.
     */
    @NonNull
    public static MonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent is used for layout params only, with attachment handled separately below.
        View root = inflater.inflate(R.layout.month_layout, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to this `MonthLayoutBinding` object.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of `MonthLayoutBinding`.
     */
    @NonNull
    public static MonthLayoutBinding bind(@NonNull View rootView) {
        // Find the TextView for the item in the rootView.
        TextView textViewItem = ViewBindings.findChildViewById(rootView, R.id.textViewItem);
        // This file has a single required view, so it checks directly instead of using a labelled
        // block and a tracked id.
        if (textViewItem == null) {
            // The message names the id in package:type/name form.
            String missingId = rootView.getResources().getResourceName(R.id.textViewItem);
            // Thrown instead of returning a binding with a null textViewItem.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Return a new instance of MonthLayoutBinding with the found view.
        return new MonthLayoutBinding((ConstraintLayout) rootView, textViewItem);
    }
}
