/*
 * Gives typed access to the four children of the dialog_popup_sts layout, a RelativeLayout root
 * holding a button, two text views and an image view. The inflate overloads create the tree and
 * pass it to bind. bind finds each child by id and either builds the binding or throws, naming the
 * first child it lacks.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class DialogPopupStsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView titleText;

  private DialogPopupStsBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView detailText, @NonNull ImageView ivCross, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.detailText = detailText;
    this.ivCross = ivCross;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupStsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupStsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popup_sts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupStsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Checks run in order: button, detail text, cross image, then title. For a layout lacking
      // both the button and the title, only the button's id appears in the error.
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPopupStsBinding((RelativeLayout) rootView, closeBtn, detailText, ivCross,
          titleText);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
