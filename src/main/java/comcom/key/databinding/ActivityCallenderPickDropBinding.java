/*
 * Binds the activity_callender_pick_drop layout to typed fields, so callers reach its views
 * without doing their own id lookups. Either inflate overload builds the view tree and passes the
 * resulting view to bind. bind looks up each required child by id, stops at the first one that is
 * absent and throws, and otherwise hands them all to the private constructor. The object holds
 * only final references to the views as they were when bound. getRoot returns the top FrameLayout,
 * and the same object is also exposed as fragmentContainer.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.fragmentnew.TimeTicker;
import com.jalrenia.rangedatepicker.CalendarPickerView;

import comcom.key.R;

public final class ActivityCallenderPickDropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in fragmentContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView DoneCallendar;

  @NonNull
  public final TextView backCallendar;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final CardView calendarcaed;

  @NonNull
  public final LinearLayout datepickDropL;

  @NonNull
  public final TextView dropOfDateCal;

  @NonNull
  public final TextView dropOffText;

  @NonNull
  public final TextView dropOffTimeCal;

  @NonNull
  public final TimeTicker dropOffTimeTicker;

  @NonNull
  public final TextView dropOffTimeTickerLabel;

  @NonNull
  public final ConstraintLayout dropOffTxt;

  @NonNull
  public final TextView durationDays;

  /**
   * Not found by id: bind fills it with the root view itself, so it and getRoot always refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView pickDateCal;

  @NonNull
  public final TextView pickUpTimeCal;

  @NonNull
  public final TimeTicker pickUpTimeTicker;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView textDatePick;

  @NonNull
  public final ConstraintLayout transparrentOpecity;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivityCallenderPickDropBinding(@NonNull FrameLayout rootView,
      @NonNull TextView DoneCallendar, @NonNull TextView backCallendar,
      @NonNull CalendarPickerView calendarView, @NonNull CardView calendarcaed,
      @NonNull LinearLayout datepickDropL, @NonNull TextView dropOfDateCal,
      @NonNull TextView dropOffText, @NonNull TextView dropOffTimeCal,
      @NonNull TimeTicker dropOffTimeTicker, @NonNull TextView dropOffTimeTickerLabel,
      @NonNull ConstraintLayout dropOffTxt, @NonNull TextView durationDays,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView pickDateCal,
      @NonNull TextView pickUpTimeCal, @NonNull TimeTicker pickUpTimeTicker,
      @NonNull CardView summaryCard, @NonNull TextView textDatePick,
      @NonNull ConstraintLayout transparrentOpecity) {
    this.rootView = rootView;
    this.DoneCallendar = DoneCallendar;
    this.backCallendar = backCallendar;
    this.calendarView = calendarView;
    this.calendarcaed = calendarcaed;
    this.datepickDropL = datepickDropL;
    this.dropOfDateCal = dropOfDateCal;
    this.dropOffText = dropOffText;
    this.dropOffTimeCal = dropOffTimeCal;
    this.dropOffTimeTicker = dropOffTimeTicker;
    this.dropOffTimeTickerLabel = dropOffTimeTickerLabel;
    this.dropOffTxt = dropOffTxt;
    this.durationDays = durationDays;
    this.fragmentContainer = fragmentContainer;
    this.pickDateCal = pickDateCal;
    this.pickUpTimeCal = pickUpTimeCal;
    this.pickUpTimeTicker = pickUpTimeTicker;
    this.summaryCard = summaryCard;
    this.textDatePick = textDatePick;
    this.transparrentOpecity = transparrentOpecity;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_* attributes and leaves the view
   * detached; the caller must attach it.
   */
  @NonNull
  public static ActivityCallenderPickDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallenderPickDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attach is always
    // false. If inflate attached the view it would return the parent, and bind would then receive
    // the wrong root.
    View root = inflater.inflate(R.layout.activity_callender_pick_drop, parent, false);
    // A true attachToParent needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. The cast that fills fragmentContainer runs after durationDays
   * is found and throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityCallenderPickDropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below, reporting its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first absent id in the
    // order below, and later views are never checked. For example, if DoneCallendar exists but
    // backCallendar and summaryCard are both absent, only backCallendar is reported.
    missingId: {
      id = R.id.DoneCallendar;
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null instead of throwing when nothing matches or the root is not a ViewGroup.
      TextView DoneCallendar = ViewBindings.findChildViewById(rootView, id);
      if (DoneCallendar == null) {
        break missingId;
      }

      id = R.id.backCallendar;
      TextView backCallendar = ViewBindings.findChildViewById(rootView, id);
      if (backCallendar == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      id = R.id.drop_of_date_cal;
      TextView dropOfDateCal = ViewBindings.findChildViewById(rootView, id);
      if (dropOfDateCal == null) {
        break missingId;
      }

      id = R.id.drop_off_text;
      TextView dropOffText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffText == null) {
        break missingId;
      }

      id = R.id.drop_off_time_cal;
      TextView dropOffTimeCal = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeCal == null) {
        break missingId;
      }

      id = R.id.drop_off_time_ticker;
      TimeTicker dropOffTimeTicker = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeTicker == null) {
        break missingId;
      }

      id = R.id.drop_off_time_ticker_label;
      TextView dropOffTimeTickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeTickerLabel == null) {
        break missingId;
      }

      id = R.id.drop_off_txt;
      ConstraintLayout dropOffTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTxt == null) {
        break missingId;
      }

      id = R.id.duration_days;
      TextView durationDays = ViewBindings.findChildViewById(rootView, id);
      if (durationDays == null) {
        break missingId;
      }

      // The root is itself the container, and the child search would never match it, so it is cast
      // rather than looked up.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.pick_date_cal;
      TextView pickDateCal = ViewBindings.findChildViewById(rootView, id);
      if (pickDateCal == null) {
        break missingId;
      }

      id = R.id.pick_up_time_cal;
      TextView pickUpTimeCal = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeCal == null) {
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

      id = R.id.textDate_pick;
      TextView textDatePick = ViewBindings.findChildViewById(rootView, id);
      if (textDatePick == null) {
        break missingId;
      }

      id = R.id.transparrentOpecity;
      ConstraintLayout transparrentOpecity = ViewBindings.findChildViewById(rootView, id);
      if (transparrentOpecity == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast again here and passed
      // twice, as rootView and as fragmentContainer.
      return new ActivityCallenderPickDropBinding((FrameLayout) rootView, DoneCallendar, backCallendar,
          calendarView, calendarcaed, datepickDropL, dropOfDateCal, dropOffText, dropOffTimeCal,
          dropOffTimeTicker, dropOffTimeTickerLabel, dropOffTxt, durationDays, fragmentContainer,
          pickDateCal, pickUpTimeCal, pickUpTimeTicker, summaryCard, textDatePick,
          transparrentOpecity);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so an absent summaryCard is reported with a name ending in id/summaryCard.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and inflate declare none, and a layout mismatch fails
    // right here instead of through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
