/*
 * Binds the fragment_booking layout to typed fields. inflate builds the view tree from the layout,
 * may attach it to a parent, and hands the root to bind. bind looks up each required child by ID
 * and passes them all to the private constructor. Because bind is the only caller of that
 * constructor, every public field of a returned instance holds a found view, and
 * datbookingContainer is the root itself rather than a child. A missing child makes bind throw
 * instead of returning a partly filled object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bookingCard;

  @NonNull
  public final RecyclerView bookingRv;

  @NonNull
  public final FrameLayout datbookingContainer;

  @NonNull
  public final LinearLayout profileBook;

  @NonNull
  public final LinearLayout profileLinear;

  @NonNull
  public final TextView profileTxt;

  @NonNull
  public final ImageView shareIconAccount;

  @NonNull
  public final LinearLayout shareNewAccountLinear;

  @NonNull
  public final TextView txtSubscriptionAccount;

  private FragmentBookingBinding(@NonNull FrameLayout rootView, @NonNull CardView bookingCard,
      @NonNull RecyclerView bookingRv, @NonNull FrameLayout datbookingContainer,
      @NonNull LinearLayout profileBook, @NonNull LinearLayout profileLinear,
      @NonNull TextView profileTxt, @NonNull ImageView shareIconAccount,
      @NonNull LinearLayout shareNewAccountLinear, @NonNull TextView txtSubscriptionAccount) {
    this.rootView = rootView;
    this.bookingCard = bookingCard;
    this.bookingRv = bookingRv;
    this.datbookingContainer = datbookingContainer;
    this.profileBook = profileBook;
    this.profileLinear = profileLinear;
    this.profileTxt = profileTxt;
    this.shareIconAccount = shareIconAccount;
    this.shareNewAccountLinear = shareNewAccountLinear;
    this.txtSubscriptionAccount = txtSubscriptionAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that datbookingContainer holds, because bind passes the
    // cast root for both.
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching is left to the addView call
    // below. That call runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent by this point when attaching was asked for, so a missing child
    // found by bind throws after attachment.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. Only the first missing ID in this order is reported.
    missingId: {
      id = R.id.bookingCard;
      CardView bookingCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingCard == null) {
        break missingId;
      }

      id = R.id.booking_rv;
      RecyclerView bookingRv = ViewBindings.findChildViewById(rootView, id);
      if (bookingRv == null) {
        break missingId;
      }

      // There is no lookup for this field: the root itself is cast, which throws
      // ClassCastException if the layout root is not a FrameLayout. This cast runs only after the
      // two lookups above succeed.
      FrameLayout datbookingContainer = (FrameLayout) rootView;

      id = R.id.profileBook;
      LinearLayout profileBook = ViewBindings.findChildViewById(rootView, id);
      if (profileBook == null) {
        break missingId;
      }

      id = R.id.profile_linear;
      LinearLayout profileLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLinear == null) {
        break missingId;
      }

      id = R.id.profileTxt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.shareIcon_Account;
      ImageView shareIconAccount = ViewBindings.findChildViewById(rootView, id);
      if (shareIconAccount == null) {
        break missingId;
      }

      id = R.id.share_new_AccountLinear;
      LinearLayout shareNewAccountLinear = ViewBindings.findChildViewById(rootView, id);
      if (shareNewAccountLinear == null) {
        break missingId;
      }

      id = R.id.txtSubscription_Account;
      TextView txtSubscriptionAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionAccount == null) {
        break missingId;
      }

      return new FragmentBookingBinding((FrameLayout) rootView, bookingCard, bookingRv,
          datbookingContainer, profileBook, profileLinear, profileTxt, shareIconAccount,
          shareNewAccountLinear, txtSubscriptionAccount);
    }
    // getResourceName turns the int ID into its full resource name, so a missing booking_rv gives
    // a message ending in that entry's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
