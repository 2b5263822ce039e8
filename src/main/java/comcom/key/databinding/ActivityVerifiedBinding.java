/*
 * Binds the five required child views of activity_verified, together with its ConstraintLayout
 * root, to final fields. inflate inflates that layout and passes the root to bind. bind looks up
 * each child by id in field order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textRedirected;

  @NonNull
  public final TextView textverified;

  @NonNull
  public final TextView verificationTxt;

  /**
   * Only bind creates instances, so all five view fields are non-null once an instance exists.
   */
  private ActivityVerifiedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imgBack, @NonNull TextView textRedirected, @NonNull TextView textverified,
      @NonNull TextView verificationTxt) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.textRedirected = textRedirected;
    this.textverified = textverified;
    this.verificationTxt = verificationTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view equal to the layout root; the parent,
    // if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits to the error below.
    int id;
    // id tracks the current lookup, so if imageView3 and imgBack exist but textRedirected does
    // not, the message names textRedirected.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textRedirected;
      TextView textRedirected = ViewBindings.findChildViewById(rootView, id);
      if (textRedirected == null) {
        break missingId;
      }

      id = R.id.textverified;
      TextView textverified = ViewBindings.findChildViewById(rootView, id);
      if (textverified == null) {
        break missingId;
      }

      id = R.id.verificationTxt;
      TextView verificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (verificationTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityVerifiedBinding((ConstraintLayout) rootView, imageView3, imgBack,
          textRedirected, textverified, verificationTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
