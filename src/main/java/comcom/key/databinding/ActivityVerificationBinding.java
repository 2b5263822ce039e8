/*
 * Binds the views of activity_verification to typed fields. Callers get an instance through
 * inflate, which inflates that layout and delegates to bind, or by calling bind on an already
 * inflated root. bind finds thirteen children by id, in the order of the fields, and throws a
 * NullPointerException naming the first one that is absent. Every field of a returned binding is
 * therefore non-null.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six EditText fields digit1 to digit6 are only stored here; this class sets no listeners,
   * input rules or focus order on them, so any behavior across them belongs to the caller.
   */
  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final EditText digit6;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtRecendCode;

  @NonNull
  public final TextView txtTimerCount;

  @NonNull
  public final TextView txtVerify;

  @NonNull
  public final TextView verificationTxt;

  /**
   * Private and reached only from bind, with arguments in the same order as the fields. Seven are
   * TextViews and six are EditTexts, so a swapped argument would still compile.
   */
  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText digit1,
      @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4,
      @NonNull EditText digit5, @NonNull EditText digit6, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayout13, @NonNull TextView textView15,
      @NonNull TextView txtRecendCode, @NonNull TextView txtTimerCount, @NonNull TextView txtVerify,
      @NonNull TextView verificationTxt) {
    this.rootView = rootView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.imgBack = imgBack;
    this.linearLayout13 = linearLayout13;
    this.textView15 = textView15;
    this.txtRecendCode = txtRecendCode;
    this.txtTimerCount = txtTimerCount;
    this.txtVerify = txtVerify;
    this.verificationTxt = verificationTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): it gives a detached tree with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is kept false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    // Requires a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one exits to the error below.
    int id;
    // After any break, id holds the id of the view that failed. For example, if digit1 through
    // digit3 exist but digit4 does not, id is R.id.digit4 when control reaches the throw.
    missingId: {
      id = R.id.digit1;
      EditText digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      EditText digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      EditText digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      EditText digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      EditText digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit6;
      EditText digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txtRecendCode;
      TextView txtRecendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRecendCode == null) {
        break missingId;
      }

      id = R.id.txtTimerCount;
      TextView txtTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerCount == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      TextView txtVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      id = R.id.verificationTxt;
      TextView verificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (verificationTxt == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, digit1, digit2, digit3,
          digit4, digit5, digit6, imgBack, linearLayout13, textView15, txtRecendCode, txtTimerCount,
          txtVerify, verificationTxt);
    }
    // Failure is reported as an unchecked NullPointerException carrying the resource name, never
    // as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
