/*
 * Wraps the activity_edit_booking layout so callers reach its eleven id-bearing views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves every required view under the root, then either builds one
 * instance or throws a NullPointerException that names the first absent id. The constructor is
 * private, so bind is the only path to an instance, and the root must be a LinearLayout.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityEditBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adropoff;

  @NonNull
  public final View alternum;

  @NonNull
  public final View apickup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View date;

  @NonNull
  public final View day;

  @NonNull
  public final Button idReasonsProceedBtn;

  @NonNull
  public final View month;

  @NonNull
  public final RelativeLayout pickdate;

  @NonNull
  public final View pickuptxt;

  @NonNull
  public final View select;

  private ActivityEditBookingBinding(@NonNull LinearLayout rootView,
      @NonNull View adropoff, @NonNull View alternum, @NonNull View apickup,
      @NonNull ImageView close, @NonNull View date, @NonNull View day,
      @NonNull Button idReasonsProceedBtn, @NonNull View month,
      @NonNull RelativeLayout pickdate, @NonNull View pickuptxt, @NonNull View select) {
    this.rootView = rootView;
    this.adropoff = adropoff;
    this.alternum = alternum;
    this.apickup = apickup;
    this.close = close;
    this.date = date;
    this.day = day;
    this.idReasonsProceedBtn = idReasonsProceedBtn;
    this.month = month;
    this.pickdate = pickdate;
    this.pickuptxt = pickuptxt;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, so the root's own
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws while the root stays added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a null result id still names that view. With
      // adropoff and select both absent, the message names adropoff and no later lookup runs.
      id = R.id.adropoff;
      View adropoff = ViewBindings.findChildViewById(rootView, id);
      if (adropoff == null) {
        break missingId;
      }

      id = R.id.alternum;
      View alternum = ViewBindings.findChildViewById(rootView, id);
      if (alternum == null) {
        break missingId;
      }

      id = R.id.apickup;
      View apickup = ViewBindings.findChildViewById(rootView, id);
      if (apickup == null) {
        break missingId;
      }

      id = R.id.close;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException instead of reaching the null check.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      View day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.id_reasons_proceedBtn;
      Button idReasonsProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (idReasonsProceedBtn == null) {
        break missingId;
      }

      id = R.id.month;
      View month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.pickdate;
      RelativeLayout pickdate = ViewBindings.findChildViewById(rootView, id);
      if (pickdate == null) {
        break missingId;
      }

      id = R.id.pickuptxt;
      View pickuptxt = ViewBindings.findChildViewById(rootView, id);
      if (pickuptxt == null) {
        break missingId;
      }

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityEditBookingBinding((LinearLayout) rootView, adropoff, alternum, apickup,
          close, date, day, idReasonsProceedBtn, month, pickdate, pickuptxt, select);
    }
    // getResourceName renders the int id in package:type/entry form, so a missing alternum gives a
    // message ending in id/alternum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
