/*
 * Holds direct references to the views of the activity_thank_you layout, so callers can reach them
 * without their own findViewById calls. The two inflate overloads build the view tree from that
 * layout and pass it to bind. bind locates each of the nineteen required child views by id and
 * hands them, with the root, to the private constructor. An instance exists only once every lookup
 * has succeeded, so all public fields are non-null. The root must be a ConstraintLayout, or the
 * cast in bind fails.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and filled only by the constructor, which bind calls after
   * confirming each view is non-null, so a caller may read them without null checks for the life
   * of the binding.
   */
  @NonNull
  public final TextView adropoff;

  @NonNull
  public final TextView apickup;

  @NonNull
  public final ImageView callBt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout colorRl;

  @NonNull
  public final ImageView likestatic;

  @NonNull
  public final ImageView manageImage;

  @NonNull
  public final LinearLayout printLayout;

  @NonNull
  public final TextView receivedForBooking;

  @NonNull
  public final TextView resNumber;

  @NonNull
  public final RelativeLayout rlCallbutton;

  @NonNull
  public final RelativeLayout rlSharebutton;

  @NonNull
  public final TextView select;

  @NonNull
  public final ImageView shareBt;

  @NonNull
  public final TextView statictxtRes;

  @NonNull
  public final TextView statusBooking;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvPayment;

  /**
   * Private, so bind is the only path to an instance. The argument order must match the call at
   * the end of bind, since many parameters share a type and a swap would still compile.
   */
  private ActivityThankYouBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adropoff,
      @NonNull TextView apickup, @NonNull ImageView callBt, @NonNull ImageView close,
      @NonNull RelativeLayout colorRl, @NonNull ImageView likestatic,
      @NonNull ImageView manageImage, @NonNull LinearLayout printLayout,
      @NonNull TextView receivedForBooking, @NonNull TextView resNumber,
      @NonNull RelativeLayout rlCallbutton, @NonNull RelativeLayout rlSharebutton,
      @NonNull TextView select, @NonNull ImageView shareBt, @NonNull TextView statictxtRes,
      @NonNull TextView statusBooking, @NonNull TextView tvAmount, @NonNull TextView tvBooking,
      @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.adropoff = adropoff;
    this.apickup = apickup;
    this.callBt = callBt;
    this.close = close;
    this.colorRl = colorRl;
    this.likestatic = likestatic;
    this.manageImage = manageImage;
    this.printLayout = printLayout;
    this.receivedForBooking = receivedForBooking;
    this.resNumber = resNumber;
    this.rlCallbutton = rlCallbutton;
    this.rlSharebutton = rlSharebutton;
    this.select = select;
    this.shareBt = shareBt;
    this.statictxtRes = statictxtRes;
    this.statusBooking = statusBooking;
    this.tvAmount = tvAmount;
    this.tvBooking = tvBooking;
    this.tvPayment = tvPayment;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; for an instance made by inflate,
   * the caller must still place it on screen unless it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root's layout_ attributes
   * are not turned into layout params for any container.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that container, but attachment
    // is kept false here and done separately below. That way inflate returns the layout's own
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits to the error below.
    int id;
    // The labeled block lets any failed lookup leave with a single break. id is assigned before
    // each lookup so that after a break it still names the missing view: if adropoff and apickup
    // are found but call_bt is not, the break happens with id equal to R.id.call_bt.
    missingId: {
      id = R.id.adropoff;
      // findChildViewById searches below rootView and skips rootView itself, so passing anything
      // other than this layout's root usually ends in the missing-view error.
      TextView adropoff = ViewBindings.findChildViewById(rootView, id);
      if (adropoff == null) {
        break missingId;
      }

      id = R.id.apickup;
      TextView apickup = ViewBindings.findChildViewById(rootView, id);
      if (apickup == null) {
        break missingId;
      }

      id = R.id.call_bt;
      ImageView callBt = ViewBindings.findChildViewById(rootView, id);
      if (callBt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.color_rl;
      RelativeLayout colorRl = ViewBindings.findChildViewById(rootView, id);
      if (colorRl == null) {
        break missingId;
      }

      id = R.id.likestatic;
      ImageView likestatic = ViewBindings.findChildViewById(rootView, id);
      if (likestatic == null) {
        break missingId;
      }

      id = R.id.manage_image;
      ImageView manageImage = ViewBindings.findChildViewById(rootView, id);
      if (manageImage == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.received_for_booking;
      TextView receivedForBooking = ViewBindings.findChildViewById(rootView, id);
      if (receivedForBooking == null) {
        break missingId;
      }

      id = R.id.res_number;
      TextView resNumber = ViewBindings.findChildViewById(rootView, id);
      if (resNumber == null) {
        break missingId;
      }

      id = R.id.rl_callbutton;
      RelativeLayout rlCallbutton = ViewBindings.findChildViewById(rootView, id);
      if (rlCallbutton == null) {
        break missingId;
      }

      id = R.id.rl_sharebutton;
      RelativeLayout rlSharebutton = ViewBindings.findChildViewById(rootView, id);
      if (rlSharebutton == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.share_bt;
      ImageView shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.statictxt_res;
      TextView statictxtRes = ViewBindings.findChildViewById(rootView, id);
      if (statictxtRes == null) {
        break missingId;
      }

      id = R.id.status_booking;
      TextView statusBooking = ViewBindings.findChildViewById(rootView, id);
      if (statusBooking == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new ActivityThankYouBinding((ConstraintLayout) rootView, adropoff, apickup, callBt,
          close, colorRl, likestatic, manageImage, printLayout, receivedForBooking, resNumber,
          rlCallbutton, rlSharebutton, select, shareBt, statictxtRes, statusBooking, tvAmount,
          tvBooking, tvPayment);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // identifies the view, e.g. one ending in id/call_bt in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind and both inflate overloads throw
    // rather than return null, and no partly filled binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
