/*
 * Binds the range_date_picker_layout: a ConstraintLayout root with a DateRangeCalendarView, two
 * CardViews and a LinearLayout. The flow matches the other bindings here. inflate builds the
 * hierarchy detached, optionally attaches it to a parent, and bind looks up the four children.
 * bind then builds the holder or throws, naming the first absent ID.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnobex.calendardaterangepicker.customviews.DateRangeCalendarView;

import comcom.key.R;

public final class RangeDatePickerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the calendar library's DateRangeCalendarView. Its lookup runs first, so a layout
     * lacking it fails before any card view is checked.
     */
    @NonNull
    public final DateRangeCalendarView calendar;

    @NonNull
    public final CardView calendarcaed;

    @NonNull
    public final LinearLayout datepickDropL;

    @NonNull
    public final CardView summaryCard;

    /**
     * Private; bind passes the four children in the same order it looks them up.
     */
    private RangeDatePickerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull DateRangeCalendarView calendar, @NonNull CardView calendarcaed,
            @NonNull LinearLayout datepickDropL, @NonNull CardView summaryCard) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.calendarcaed = calendarcaed;
        this.datepickDropL = datepickDropL;
        this.summaryCard = summaryCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RangeDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is returned detached, without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so the root is not attached here. attachToParent true then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.range_date_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RangeDatePickerLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.calendar;
            // The generic lookup casts to the declared type. A view with this ID that is not a
            // DateRangeCalendarView causes ClassCastException, not the missing-ID error.
            DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.calendarcaed;
            CardView calendarcaed = ViewBindings.findChildViewById(rootView, id);
            if (calendarcaed == null) {
                break missingId;
            }

            id = R.id.datepickDropL;
            LinearLayout datepickDropL = ViewBindings.findChildViewById(rootView, id);
            if (datepickDropL == null) {
                break missingId;
            }

            id = R.id.summaryCard;
            CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is the last step that can fail.
            return new RangeDatePickerLayoutBinding((ConstraintLayout) rootView, calendar, calendarcaed,
                    datepickDropL, summaryCard);
        }
        // If only calendarcaed is missing, calendar resolves first, id is left at
        // R.id.calendarcaed and the message ends in id/calendarcaed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
