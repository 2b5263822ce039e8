/*
 * Holds typed references to the views of the about-us layout so callers need no repeated id
 * lookups. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and either builds the binding or throws naming the first id it could not find. The layout
 * root doubles as the activitySettings field, and getRoot returns that same view.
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

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AboutusData;

  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final ImageView imageAbout;

  @NonNull
  public final TextView managetxt;

  @NonNull
  public final ImageView other;

  @NonNull
  public final ImageView setAccount;

  @NonNull
  public final ImageView setBook;

  @NonNull
  public final ImageView setManage;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAboutusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AboutusData, @NonNull RelativeLayout activitySettings,
      @NonNull ImageView imageAbout, @NonNull TextView managetxt, @NonNull ImageView other,
      @NonNull ImageView setAccount, @NonNull ImageView setBook, @NonNull ImageView setManage) {
    this.rootView = rootView;
    this.AboutusData = AboutusData;
    this.activitySettings = activitySettings;
    this.imageAbout = imageAbout;
    this.managetxt = managetxt;
    this.other = other;
    this.setAccount = setAccount;
    this.setBook = setBook;
    this.setManage = setManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still shapes the layout params; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view not found;
    // if only image_about is missing, the label exits with id equal to R.id.image_about.
    missingId: {
      id = R.id.Aboutus_data;
      TextView AboutusData = ViewBindings.findChildViewById(rootView, id);
      if (AboutusData == null) {
        break missingId;
      }

      // The root is this field, so no lookup is needed, but rootView must be a RelativeLayout or
      // this cast throws ClassCastException.
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      id = R.id.image_about;
      ImageView imageAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageAbout == null) {
        break missingId;
      }

      id = R.id.managetxt;
      TextView managetxt = ViewBindings.findChildViewById(rootView, id);
      if (managetxt == null) {
        break missingId;
      }

      id = R.id.other;
      ImageView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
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

      // rootView is passed twice, as the private root and as activitySettings, so getRoot() and
      // activitySettings are the same object.
      return new ActivityAboutusBinding((RelativeLayout) rootView, AboutusData, activitySettings,
          imageAbout, managetxt, other, setAccount, setBook, setManage);
    }
    // getResourceName returns the full package:type/entry form, e.g. comcom.key:id/set_book, which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
