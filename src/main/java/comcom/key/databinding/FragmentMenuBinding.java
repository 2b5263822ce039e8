/*
 * Wraps an inflated fragment_menu view tree in an object with one typed, final field per required
 * child view, so callers avoid repeated id lookups. Both inflate overloads funnel into bind, which
 * looks up each child by id in a fixed order and calls the private constructor only once every
 * lookup succeeds. If any required view is absent, bind throws and no binding object is made. The
 * root FrameLayout is stored twice, as rootView and as dataMenu.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutusLinear;

  @NonNull
  public final TextView arbLng;

  @NonNull
  public final LinearLayout contactusLinear;

  @NonNull
  public final FrameLayout dataMenu;

  @NonNull
  public final TextView engLng;

  @NonNull
  public final LinearLayout keyloalityLinear;

  @NonNull
  public final LinearLayout leaseInquaryLinear;

  @NonNull
  public final CardView lngLinearType;

  @NonNull
  public final LinearLayout locationsLinear;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final TextView menutext;

  @NonNull
  public final LinearLayout notificationLinear;

  @NonNull
  public final ImageView shareIconAccount;

  @NonNull
  public final LinearLayout shareNewAccountLinear;

  @NonNull
  public final ConstraintLayout shareapp;

  @NonNull
  public final TextView totalPaymentsar;

  @NonNull
  public final ImageView totalPaymentsarIcon;

  @NonNull
  public final TextView txtSubscriptionAccount;

  /**
   * Private, so bind is the only way in; every field is therefore a non-null, found view once an
   * instance exists.
   */
  private FragmentMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout aboutusLinear,
      @NonNull TextView arbLng, @NonNull LinearLayout contactusLinear,
      @NonNull FrameLayout dataMenu, @NonNull TextView engLng,
      @NonNull LinearLayout keyloalityLinear, @NonNull LinearLayout leaseInquaryLinear,
      @NonNull CardView lngLinearType, @NonNull LinearLayout locationsLinear,
      @NonNull CardView menuCard, @NonNull TextView menutext,
      @NonNull LinearLayout notificationLinear, @NonNull ImageView shareIconAccount,
      @NonNull LinearLayout shareNewAccountLinear, @NonNull ConstraintLayout shareapp,
      @NonNull TextView totalPaymentsar, @NonNull ImageView totalPaymentsarIcon,
      @NonNull TextView txtSubscriptionAccount) {
    this.rootView = rootView;
    this.aboutusLinear = aboutusLinear;
    this.arbLng = arbLng;
    this.contactusLinear = contactusLinear;
    this.dataMenu = dataMenu;
    this.engLng = engLng;
    this.keyloalityLinear = keyloalityLinear;
    this.leaseInquaryLinear = leaseInquaryLinear;
    this.lngLinearType = lngLinearType;
    this.locationsLinear = locationsLinear;
    this.menuCard = menuCard;
    this.menutext = menutext;
    this.notificationLinear = notificationLinear;
    this.shareIconAccount = shareIconAccount;
    this.shareNewAccountLinear = shareNewAccountLinear;
    this.shareapp = shareapp;
    this.totalPaymentsar = totalPaymentsar;
    this.totalPaymentsarIcon = totalPaymentsarIcon;
    this.txtSubscriptionAccount = txtSubscriptionAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached view; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards.
    // Passing true with a null parent makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and null checks happen in bind, so both inflate paths and direct bind calls behave
    // the same when views are missing.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Labeled block: id is set before each lookup, so a break leaves id holding the first missing
    // view's resource id for the error message after the block.
    missingId: {
      id = R.id.aboutus_linear;
      // findChildViewById searches rootView's children for the id and returns null when no match
      // exists, which is the only condition that triggers the break.
      LinearLayout aboutusLinear = ViewBindings.findChildViewById(rootView, id);
      if (aboutusLinear == null) {
        break missingId;
      }

      id = R.id.arb_lng;
      TextView arbLng = ViewBindings.findChildViewById(rootView, id);
      if (arbLng == null) {
        break missingId;
      }

      id = R.id.contactus_linear;
      LinearLayout contactusLinear = ViewBindings.findChildViewById(rootView, id);
      if (contactusLinear == null) {
        break missingId;
      }

      // The root itself is used here, so there is no null check; a root that is not a FrameLayout
      // fails with ClassCastException instead of the missing-view message.
      FrameLayout dataMenu = (FrameLayout) rootView;

      id = R.id.eng_lng;
      TextView engLng = ViewBindings.findChildViewById(rootView, id);
      if (engLng == null) {
        break missingId;
      }

      id = R.id.keyloality_linear;
      LinearLayout keyloalityLinear = ViewBindings.findChildViewById(rootView, id);
      if (keyloalityLinear == null) {
        break missingId;
      }

      id = R.id.leaseInquary_linear;
      LinearLayout leaseInquaryLinear = ViewBindings.findChildViewById(rootView, id);
      if (leaseInquaryLinear == null) {
        break missingId;
      }

      id = R.id.lng_linear_type;
      CardView lngLinearType = ViewBindings.findChildViewById(rootView, id);
      if (lngLinearType == null) {
        break missingId;
      }

      id = R.id.locations_linear;
      LinearLayout locationsLinear = ViewBindings.findChildViewById(rootView, id);
      if (locationsLinear == null) {
        break missingId;
      }

      id = R.id.menuCard;
      CardView menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.menutext;
      TextView menutext = ViewBindings.findChildViewById(rootView, id);
      if (menutext == null) {
        break missingId;
      }

      id = R.id.notification_linear;
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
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

      id = R.id.shareapp;
      // Typed as ConstraintLayout, so the view with this id in the layout must be that class or a
      // subclass for the assignment to succeed.
      ConstraintLayout shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.totalPaymentsar;
      TextView totalPaymentsar = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentsar == null) {
        break missingId;
      }

      id = R.id.totalPaymentsar_icon;
      ImageView totalPaymentsarIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentsarIcon == null) {
        break missingId;
      }

      id = R.id.txtSubscription_Account;
      TextView txtSubscriptionAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionAccount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups are non-null; the root is cast and passed both as
      // rootView and as dataMenu.
      return new FragmentMenuBinding((FrameLayout) rootView, aboutusLinear, arbLng,
          contactusLinear, dataMenu, engLng, keyloalityLinear, leaseInquaryLinear, lngLinearType,
          locationsLinear, menuCard, menutext, notificationLinear, shareIconAccount,
          shareNewAccountLinear, shareapp, totalPaymentsar, totalPaymentsarIcon,
          txtSubscriptionAccount);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry form.
    // For example, if menutext is absent, id still holds R.id.menutext and the message ends with
    // that id's name. Checks after the first failure never run, so only one missing view is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, matching the @NonNull
    // return of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
