/*
 * Wraps the activity_edit_my_booking layout in fourteen fields: seven text views, two cards, two
 * constraint layouts, a DateRangeCalendarView, a TimeTicker, and the root again as
 * fragmentContainer. Both inflate overloads funnel into bind, which looks up thirteen children in
 * a fixed order and reuses the root for the fourteenth field. It then either builds the instance
 * or throws a NullPointerException that names the first absent id. The root must be a
 * RelativeLayout, because both rootView and fragmentContainer are taken from it by cast.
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

public final class ActivityEditMyBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DoneCallendar;

  @NonNull
  public final TextView backCallendar;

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

  private ActivityEditMyBookingBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEditMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be generated for the root, so its layout_ attributes
    // wait until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching happens through
    // parent.addView after inflation rather than inside the inflater.
    View root = inflater.inflate(R.layout.activity_edit_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMyBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order from here and the first null wins. With DoneCallendar and
      // summaryCard both absent, the message names DoneCallendar and the remaining lookups are
      // skipped.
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
      // A view under this id that is not a DateRangeCalendarView fails with ClassCastException at
      // this assignment, before the null check.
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

      // There is no lookup and no null check here, and id keeps the duration_days value. If the
      // root is not a RelativeLayout, the ClassCastException fires now, before new_pickup_date and
      // the later views are looked up.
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
      // TimeTicker comes from com.fenvatra.fragmentnew; the layout must declare that exact class under
      // this id or the assignment fails with a cast error, not a missing-id error.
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

      // The rootView cast repeats the one made for fragmentContainer and cannot fail by this
      // point; both constructor arguments receive the same object.
      return new ActivityEditMyBookingBinding((RelativeLayout) rootView, DoneCallendar, backCallendar,
          calendar, calendarcaed, currentPickupDate, currentPickupTime, datepickDropL, durationDays,
          fragmentContainer, newPickupDate, newPickupTime, pickUpTimeTicker, summaryCard,
          transparrentOpecity);
    }
    // Every break follows its own id assignment, so id here is always the id whose lookup returned
    // null, never one of the later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
