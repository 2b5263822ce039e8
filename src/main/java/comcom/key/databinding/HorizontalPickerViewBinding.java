/*
 * Binds the horizontal picker's content, a recycler view and a selected-value text view, onto a
 * parent the caller supplies. Other bindings inflate a separate root and bind that. Here, inflate
 * attaches the inflated content to parent and then binds parent itself, so getRoot returns the
 * caller's view.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class HorizontalPickerViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view bind is given, not a view that this
     * layout creates.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvPicker;

    @NonNull
    public final TextView tvSelectedValue;

    private HorizontalPickerViewBinding(@NonNull View rootView, @NonNull RecyclerView rvPicker,
            @NonNull TextView tvSelectedValue) {
        this.rootView = rootView;
        this.rvPicker = rvPicker;
        this.tvSelectedValue = tvSelectedValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the inflated content is always attached into
     * parent.
     */
    @NonNull
    public static HorizontalPickerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checks explicitly so that a null parent fails before inflation, with a message that
        // names it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated content to parent.
        inflater.inflate(R.layout.horizontal_picker_view, parent);
        // Children are searched from parent, so they must sit somewhere inside it after the attach
        // above.
        return bind(parent);
    }

    @NonNull
    public static HorizontalPickerViewBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.rvPicker;
            RecyclerView rvPicker = ViewBindings.findChildViewById(rootView, id);
            if (rvPicker == null) {
                break missingId;
            }

            id = R.id.tvSelectedValue;
            TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedValue == null) {
                break missingId;
            }

            return new HorizontalPickerViewBinding(rootView, rvPicker, tvSelectedValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
