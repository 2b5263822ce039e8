/*
 * Wraps the booking-car layout, whose FrameLayout root also serves as fragmentCars, in typed
 * fields covering a RecyclerView, several icons, text labels and two linear containers. Both
 * inflate overloads inflate R.layout.activity_booking_car and hand the root to bind, which checks
 * fifteen required children in turn and throws naming the first that is absent. No view in this
 * layout is optional, so every public field is non-null once a binding exists.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityBookingCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final FrameLayout fragmentCars;

  @NonNull
  public final ImageView imfLowHigh;

  @NonNull
  public final ImageView imgbackbookingIcon;

  @NonNull
  public final ImageView imgshuffle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView messageTextView;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView selectCarRv;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareNewOneLinear;

  @NonNull
  public final LinearLayout shareNewTxtLinear;

  @NonNull
  public final TextView text1L;

  @NonNull
  public final TextView text2L;

  @NonNull
  public final TextView text3L;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtSarDiscount;

  @NonNull
  public final TextView txtSubscription;

  /**
   * Private; reached only through bind after every argument has been checked.
   */
  private ActivityBookingCarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCars, @NonNull ImageView imfLowHigh,
      @NonNull ImageView imgbackbookingIcon, @NonNull ImageView imgshuffle,
      @NonNull LinearLayout linearLayout3, @NonNull TextView messageTextView,
      @NonNull RecyclerView selectCarRv, @NonNull ImageView shareIcon,
      @NonNull LinearLayout shareNewOneLinear, @NonNull LinearLayout shareNewTxtLinear,
      @NonNull TextView text1L, @NonNull TextView text2L, @NonNull TextView text3L,
      @NonNull TextView textView4, @NonNull TextView txtSarDiscount,
      @NonNull TextView txtSubscription) {
    this.rootView = rootView;
    this.fragmentCars = fragmentCars;
    this.imfLowHigh = imfLowHigh;
    this.imgbackbookingIcon = imgbackbookingIcon;
    this.imgshuffle = imgshuffle;
    this.linearLayout3 = linearLayout3;
    this.messageTextView = messageTextView;
    this.selectCarRv = selectCarRv;
    this.shareIcon = shareIcon;
    this.shareNewOneLinear = shareNewOneLinear;
    this.shareNewTxtLinear = shareNewTxtLinear;
    this.text1L = text1L;
    this.text2L = text2L;
    this.text3L = text3L;
    this.textView4 = textView4;
    this.txtSarDiscount = txtSarDiscount;
    this.txtSubscription = txtSubscription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, which is what bind
    // needs; parent, if given, still shapes the layout params, and a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_booking_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The root cast runs first with no id set, so a root that is not a FrameLayout throws
    // ClassCastException instead of the missing-view error, and id is never read in that case.
    missingId: {
      FrameLayout fragmentCars = (FrameLayout) rootView;

      id = R.id.imfLowHigh;
      ImageView imfLowHigh = ViewBindings.findChildViewById(rootView, id);
      if (imfLowHigh == null) {
        break missingId;
      }

      id = R.id.imgbackbooking_icon;
      ImageView imgbackbookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgbackbookingIcon == null) {
        break missingId;
      }

      id = R.id.imgshuffle;
      ImageView imgshuffle = ViewBindings.findChildViewById(rootView, id);
      if (imgshuffle == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Each check sets id first; if select_car_rv is the only absent view, the five lookups
      // before it succeed and the break leaves id equal to R.id.select_car_rv.
      id = R.id.select_car_rv;
      RecyclerView selectCarRv = ViewBindings.findChildViewById(rootView, id);
      if (selectCarRv == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_new_one_Linear;
      LinearLayout shareNewOneLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareNewOneLinear == null) {
        break missingId;
      }

      id = R.id.share_new_txt_Linear;
      LinearLayout shareNewTxtLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareNewTxtLinear == null) {
        break missingId;
      }

      id = R.id.text1L;
      TextView text1L = ViewBindings.findChildViewById(rootView, id);
      if (text1L == null) {
        break missingId;
      }

      id = R.id.text2L;
      TextView text2L = ViewBindings.findChildViewById(rootView, id);
      if (text2L == null) {
        break missingId;
      }

      id = R.id.text3L;
      TextView text3L = ViewBindings.findChildViewById(rootView, id);
      if (text3L == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtSarDiscount;
      TextView txtSarDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSarDiscount == null) {
        break missingId;
      }

      id = R.id.txtSubscription;
      TextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once for fragmentCars.
      return new ActivityBookingCarBinding((FrameLayout) rootView, fragmentCars, imfLowHigh,
          imgbackbookingIcon, imgshuffle, linearLayout3, messageTextView, selectCarRv, shareIcon,
          shareNewOneLinear, shareNewTxtLinear, text1L, text2L, text3L, textView4, txtSarDiscount,
          txtSubscription);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, e.g.
    // comcom.key:id/txtSubscription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
