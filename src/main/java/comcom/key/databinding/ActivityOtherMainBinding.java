/*
 * Holds typed references to the views of the activity_other_main layout under a RelativeLayout
 * root. The inflate overloads inflate the layout and call bind. bind resolves each ID in order and
 * fails on the first absent required view with a NullPointerException naming it. One view,
 * menutext, is looked up without that check and may be null, so the holder mixes guaranteed and
 * optional fields.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityOtherMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ContactsButton;

  @NonNull
  public final ImageView FAQButton;

  @NonNull
  public final ImageView aboutButton;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot() are the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityOtherMain;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView loyalityButton;

  /**
   * The only field that may be null; code using it must check for null first, since bind stores
   * whatever the lookup returned.
   */
  @Nullable
  public final TextView menutext;

  @NonNull
  public final ImageView setAccount;

  @NonNull
  public final ImageView setBook;

  @NonNull
  public final ImageView setManage;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView settingsButton;

  /**
   * Private; only bind creates instances, after checking every parameter except menutext.
   */
  private ActivityOtherMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ContactsButton, @NonNull ImageView FAQButton,
      @NonNull ImageView aboutButton, @NonNull RelativeLayout activityOtherMain,
      @NonNull ImageView locationButton, @NonNull ImageView logo, @NonNull ImageView loyalityButton,
      @Nullable TextView menutext, @NonNull ImageView setAccount, @NonNull ImageView setBook,
      @NonNull ImageView setManage, @NonNull ImageView settings,
      @NonNull ImageView settingsButton) {
    this.rootView = rootView;
    this.ContactsButton = ContactsButton;
    this.FAQButton = FAQButton;
    this.aboutButton = aboutButton;
    this.activityOtherMain = activityOtherMain;
    this.locationButton = locationButton;
    this.logo = logo;
    this.loyalityButton = loyalityButton;
    this.menutext = menutext;
    this.setAccount = setAccount;
    this.setBook = setBook;
    this.setManage = setManage;
    this.settings = settings;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the root added to the parent by hand when attachToParent is true; if
    // bind then throws, the root stays added.
    View root = inflater.inflate(R.layout.activity_other_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherMainBinding bind(@NonNull View rootView) {
    int id;
    // Failed required lookups break out of this block with id still set to the ID that was not
    // found.
    missingId: {
      id = R.id.Contacts_button;
      ImageView ContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (ContactsButton == null) {
        break missingId;
      }

      id = R.id.FAQ_button;
      ImageView FAQButton = ViewBindings.findChildViewById(rootView, id);
      if (FAQButton == null) {
        break missingId;
      }

      id = R.id.about_button;
      ImageView aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException, whatever else is missing.
      RelativeLayout activityOtherMain = (RelativeLayout) rootView;

      id = R.id.location_button;
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.loyality_button;
      ImageView loyalityButton = ViewBindings.findChildViewById(rootView, id);
      if (loyalityButton == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextView menutext = ViewBindings.findChildViewById(rootView, R.id.menutext);

      // The optional lookup above does not assign id, so id is set fresh here, and a missing view
      // can never be reported as menutext.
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

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // Reached only when all the required lookups succeeded; menutext is passed through as found,
      // possibly null.
      return new ActivityOtherMainBinding((RelativeLayout) rootView, ContactsButton, FAQButton,
          aboutButton, activityOtherMain, locationButton, logo, loyalityButton, menutext, setAccount,
          setBook, setManage, settings, settingsButton);
    }
    // Resolves the failing ID to its package:type/entry name, e.g. one ending in id/set_account,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
