/*
 * Holds typed references to the views of R.layout.activity_edit_booking2, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and calls bind. bind looks up each
 * required child id in order, and the first one that is missing aborts the binding with a
 * NullPointerException naming it. The private constructor only stores the views that bind found.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnobex.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.fenvatra.fragmentnew.TimeTicker;

import comcom.key.R;

public final class ActivityEditBooking2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DoneCallendar;

  @NonNull
  public final TextView backCallendar;

  /**
   * calendar is a DateRangeCalendarView and pickUpTimeTicker is a TimeTicker, both from outside
   * this package. A view of another class under either id makes bind throw ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final DateRangeCalendarView calendar;

  @NonNull
  public final CardView calendarcaed;

  @NonNull
  public final TextView currentPickupDate;

  @NonNull
  public final TextView currentPickupTime;

  @NonNull
  public final ConstraintLayout datepickDropL;

  @NonNull
  public final TextView durationDays;

  /**
   * Assigned from the root itself in bind, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final TextView newPickupDate;

  @NonNull
  public final TextView newPickupTime;

  @NonNull
  public final TimeTicker pickUpTimeTicker;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final ConstraintLayout transparrentOpecity;

  /**
   * Private, so only bind creates instances. Several parameters share TextView, CardView or
   * ConstraintLayout, so the order bind passes them in must match this list exactly, or views land
   * in the wrong fields with no compile error.
   */
  private ActivityEditBooking2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView DoneCallendar, @NonNull TextView backCallendar,
      @NonNull DateRangeCalendarView calendar, @NonNull CardView calendarcaed,
      @NonNull TextView currentPickupDate, @NonNull TextView currentPickupTime,
      @NonNull ConstraintLayout datepickDropL, @NonNull TextView durationDays,
      @NonNull RelativeLayout fragmentContainer, @NonNull TextView newPickupDate,
      @NonNull TextView newPickupTime, @NonNull TimeTicker pickUpTimeTicker,
      @NonNull CardView summaryCard, @NonNull ConstraintLayout transparrentOpecity) {
    this.rootView = rootView;
    this.DoneCallendar = DoneCallendar;
    this.backCallendar = backCallendar;
    this.calendar = calendar;
    this.calendarcaed = calendarcaed;
    this.currentPickupDate = currentPickupDate;
    this.currentPickupTime = currentPickupTime;
    this.datepickDropL = datepickDropL;
    this.durationDays = durationDays;
    this.fragmentContainer = fragmentContainer;
    this.newPickupDate = newPickupDate;
    this.newPickupTime = newPickupTime;
    this.pickUpTimeTicker = pickUpTimeTicker;
    this.summaryCard = summaryCard;
    this.transparrentOpecity = transparrentOpecity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBooking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; true would return parent, and bind
    // would then search the wrong tree. Calling with attachToParent true and a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_edit_booking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBooking2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id holding the failing id and skips every later
    // lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.DoneCallendar;
      TextView DoneCallendar = ViewBindings.findChildViewById(rootView, id);
      if (DoneCallendar == null) {
        break missingId;
      }

      id = R.id.backCallendar;
      TextView backCallendar = ViewBindings.findChildViewById(rootView, id);
      if (backCallendar == null) {
        break missingId;
      }

      id = R.id.calendar;
      DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarcaed;
      CardView calendarcaed = ViewBindings.findChildViewById(rootView, id);
      if (calendarcaed == null) {
        break missingId;
      }

      id = R.id.current_pickup_date;
      TextView currentPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (currentPickupDate == null) {
        break missingId;
      }

      id = R.id.current_pickup_time;
      TextView currentPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (currentPickupTime == null) {
        break missingId;
      }

      id = R.id.datepickDropL;
      ConstraintLayout datepickDropL = ViewBindings.findChildViewById(rootView, id);
      if (datepickDropL == null) {
        break missingId;
      }

      id = R.id.duration_days;
      TextView durationDays = ViewBindings.findChildViewById(rootView, id);
      if (durationDays == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // here, after the eight earlier lookups have succeeded.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      id = R.id.new_pickup_date;
      TextView newPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (newPickupDate == null) {
        break missingId;
      }

      id = R.id.new_pickup_time;
      TextView newPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (newPickupTime == null) {
        break missingId;
      }

      id = R.id.pick_up_time_ticker;
      TimeTicker pickUpTimeTicker = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeTicker == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.transparrentOpecity;
      ConstraintLayout transparrentOpecity = ViewBindings.findChildViewById(rootView, id);
      if (transparrentOpecity == null) {
        break missingId;
      }

      return new ActivityEditBooking2Binding((RelativeLayout) rootView, DoneCallendar,
          backCallendar, calendar, calendarcaed, currentPickupDate, currentPickupTime,
          datepickDropL, durationDays, fragmentContainer, newPickupDate, newPickupTime,
          pickUpTimeTicker, summaryCard, transparrentOpecity);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
