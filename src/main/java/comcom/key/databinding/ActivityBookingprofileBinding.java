/*
 * Binds the booking-profile layout, a RelativeLayout root holding a ListView and a TextView, into
 * typed fields. Both inflate overloads funnel into bind, which casts the root and then checks the
 * two children in order, throwing with the resource name of the first absent one.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityBookingprofileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout activityBookingprofile;

  @NonNull
  public final ListView bookeditemlst;

  @NonNull
  public final TextView noRecord;

  private ActivityBookingprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBookingprofile, @NonNull ListView bookeditemlst,
      @NonNull TextView noRecord) {
    this.rootView = rootView;
    this.activityBookingprofile = activityBookingprofile;
    this.bookeditemlst = bookeditemlst;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bookingprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingprofileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Needs no lookup, but a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      RelativeLayout activityBookingprofile = (RelativeLayout) rootView;

      id = R.id.bookeditemlst;
      ListView bookeditemlst = ViewBindings.findChildViewById(rootView, id);
      if (bookeditemlst == null) {
        break missingId;
      }

      // If bookeditemlst was found but no_record is missing, id now holds R.id.no_record and the
      // error names comcom.key:id/no_record.
      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      return new ActivityBookingprofileBinding((RelativeLayout) rootView, activityBookingprofile,
          bookeditemlst, noRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
