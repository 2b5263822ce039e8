/*
 * Binds the activity_loyality layout to one object whose public final fields hold its views, so
 * callers reach each view without their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each required child by resource ID in a fixed order and
 * then builds the object through the private constructor. The first ID that cannot be found stops
 * binding and is reported by name in a NullPointerException, so a returned object has every field
 * set.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityLoyalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind stores the root view itself here, so this field and getRoot() refer to the
   * same view.
   */
  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final View bronze;

  @NonNull
  public final View bronzeDetails;

  @NonNull
  public final ImageView bronzeImg;

  @NonNull
  public final View dis;

  @NonNull
  public final View golden;

  @NonNull
  public final View goldenDetails;

  @NonNull
  public final ImageView goldenImg;

  @NonNull
  public final WebView loyalityWebView;

  @NonNull
  public final ImageView loyaltyImage;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final View managetxt;

  @NonNull
  public final View platinum;

  @NonNull
  public final View platinumDetails;

  @NonNull
  public final ImageView platinumImg;

  @NonNull
  public final ImageView setAccount;

  @NonNull
  public final ImageView setBook;

  @NonNull
  public final ImageView setManage;

  @NonNull
  public final ImageView setOther;

  @NonNull
  public final View silver;

  @NonNull
  public final View silverDetails;

  @NonNull
  public final ImageView silverImg;

  /**
   * Only stores the references it is given. bind makes every null check before calling this, and
   * its argument order must match the parameter order here.
   */
  private ActivityLoyalityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySettings, @NonNull View bronze, @NonNull View bronzeDetails,
      @NonNull ImageView bronzeImg, @NonNull View dis, @NonNull View golden,
      @NonNull View goldenDetails, @NonNull ImageView goldenImg, @NonNull WebView loyalityWebView,
      @NonNull ImageView loyaltyImage, @NonNull RelativeLayout mainRl, @NonNull View managetxt,
      @NonNull View platinum, @NonNull View platinumDetails, @NonNull ImageView platinumImg,
      @NonNull ImageView setAccount, @NonNull ImageView setBook, @NonNull ImageView setManage,
      @NonNull ImageView setOther, @NonNull View silver, @NonNull View silverDetails,
      @NonNull ImageView silverImg) {
    this.rootView = rootView;
    this.activitySettings = activitySettings;
    this.bronze = bronze;
    this.bronzeDetails = bronzeDetails;
    this.bronzeImg = bronzeImg;
    this.dis = dis;
    this.golden = golden;
    this.goldenDetails = goldenDetails;
    this.goldenImg = goldenImg;
    this.loyalityWebView = loyalityWebView;
    this.loyaltyImage = loyaltyImage;
    this.mainRl = mainRl;
    this.managetxt = managetxt;
    this.platinum = platinum;
    this.platinumDetails = platinumDetails;
    this.platinumImg = platinumImg;
    this.setAccount = setAccount;
    this.setBook = setBook;
    this.setManage = setManage;
    this.setOther = setOther;
    this.silver = silver;
    this.silverDetails = silverDetails;
    this.silverImg = silverImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view's layout_ attributes have no container to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityLoyalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always gets the layout's own
   * root rather than the parent. Passing parent still lets the inflater build matching layout
   * parameters. If attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static ActivityLoyalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails on the cast below. A child of the wrong class fails
   * with ClassCastException when the generic lookup result is assigned to its typed local.
   */
  @NonNull
  public static ActivityLoyalityBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup breaks out of this labeled block on null. Success returns from inside,
    // so the code after the block runs only on failure.
    missingId: {
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that failed.
      // Lookups run in this order, so if several views are missing only the first one here,
      // starting with bronze, is named.
      id = R.id.bronze;
      View bronze = ViewBindings.findChildViewById(rootView, id);
      if (bronze == null) {
        break missingId;
      }

      id = R.id.bronze_details;
      View bronzeDetails = ViewBindings.findChildViewById(rootView, id);
      if (bronzeDetails == null) {
        break missingId;
      }

      id = R.id.bronze_img;
      ImageView bronzeImg = ViewBindings.findChildViewById(rootView, id);
      if (bronzeImg == null) {
        break missingId;
      }

      id = R.id.dis;
      View dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.golden;
      View golden = ViewBindings.findChildViewById(rootView, id);
      if (golden == null) {
        break missingId;
      }

      id = R.id.golden_details;
      View goldenDetails = ViewBindings.findChildViewById(rootView, id);
      if (goldenDetails == null) {
        break missingId;
      }

      id = R.id.golden_img;
      ImageView goldenImg = ViewBindings.findChildViewById(rootView, id);
      if (goldenImg == null) {
        break missingId;
      }

      id = R.id.loyality_webView;
      WebView loyalityWebView = ViewBindings.findChildViewById(rootView, id);
      if (loyalityWebView == null) {
        break missingId;
      }

      id = R.id.loyalty_image;
      ImageView loyaltyImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyImage == null) {
        break missingId;
      }

      id = R.id.main_rl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.managetxt;
      View managetxt = ViewBindings.findChildViewById(rootView, id);
      if (managetxt == null) {
        break missingId;
      }

      id = R.id.platinum;
      View platinum = ViewBindings.findChildViewById(rootView, id);
      if (platinum == null) {
        break missingId;
      }

      id = R.id.platinum_details;
      View platinumDetails = ViewBindings.findChildViewById(rootView, id);
      if (platinumDetails == null) {
        break missingId;
      }

      id = R.id.platinum_img;
      ImageView platinumImg = ViewBindings.findChildViewById(rootView, id);
      if (platinumImg == null) {
        break missingId;
      }

      id = R.id.set_account;
      ImageView setAccount = ViewBindings.findChildViewById(rootView, id);
      if (setAccount == null) {
        break missingId;
      }

      id = R.id.set_book;
      ImageView setBook = ViewBindings.findChildViewById(rootView, id);
      if (setBook == null) {
        break missingId;
      }

      id = R.id.set_manage;
      ImageView setManage = ViewBindings.findChildViewById(rootView, id);
      if (setManage == null) {
        break missingId;
      }

      id = R.id.set_other;
      ImageView setOther = ViewBindings.findChildViewById(rootView, id);
      if (setOther == null) {
        break missingId;
      }

      id = R.id.silver;
      View silver = ViewBindings.findChildViewById(rootView, id);
      if (silver == null) {
        break missingId;
      }

      id = R.id.silver_details;
      View silverDetails = ViewBindings.findChildViewById(rootView, id);
      if (silverDetails == null) {
        break missingId;
      }

      id = R.id.silver_img;
      ImageView silverImg = ViewBindings.findChildViewById(rootView, id);
      if (silverImg == null) {
        break missingId;
      }

      // Reached only once all 21 lookups succeed. rootView is cast again for the private root
      // field, making it the same object as activitySettings.
      return new ActivityLoyalityBinding((RelativeLayout) rootView, activitySettings, bronze,
          bronzeDetails, bronzeImg, dis, golden, goldenDetails, goldenImg, loyalityWebView,
          loyaltyImage, mainRl, managetxt, platinum, platinumDetails, platinumImg, setAccount,
          setBook, setManage, setOther, silver, silverDetails, silverImg);
    }
    // Turns the failed integer ID into its full resource name, for example package:id/golden_img
    // when golden_img was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. It signals that the
    // inflated tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
