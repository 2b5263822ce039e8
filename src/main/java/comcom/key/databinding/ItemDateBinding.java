/*
 * Binds the date item layout, a constraint-layout root with one tv_date text view, through inflate
 * or bind; bind throws if tv_date is absent, so tvDate is never null on a returned binding.
 */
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

public final class ItemDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDate;

    private ItemDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind gets the layout's root; a true attachToParent needs
        // a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateBinding bind(@NonNull View rootView) {
        // With only one child, the message for an absent view is built inline from R.id.tv_date
        // instead of through a tracked id.
        TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.tv_date)));
        }

        // rootView must be a ConstraintLayout or this cast throws.
        return new ItemDateBinding((ConstraintLayout) rootView, tvDate);
    }
}
