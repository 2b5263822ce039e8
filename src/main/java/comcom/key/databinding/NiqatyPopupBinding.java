/*
 * Binds the niqaty_popup resource to typed fields under a ConstraintLayout root: a LinearLayout
 * container, a close icon, a text label, a submit TextView and a user number field. The inflate
 * overloads build the tree and pass it to bind. bind finds all five by id and throws a
 * NullPointerException naming the first one missing. Every field of a returned binding is
 * non-null.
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

public final class NiqatyPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emailLinear;

  @NonNull
  public final ImageView niqatyDialog1CloseIcon;

  @NonNull
  public final TextView niqatyDialog1StaticTxt2;

  /**
   * Typed as TextView even though it acts as the submit control, so Button-only methods are not
   * available here.
   */
  @NonNull
  public final TextView niqatyDialog1SubmitBtn;

  @NonNull
  public final EditText niqatyDialog1UserNumber;

  private NiqatyPopupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emailLinear,
      @NonNull ImageView niqatyDialog1CloseIcon, @NonNull TextView niqatyDialog1StaticTxt2,
      @NonNull TextView niqatyDialog1SubmitBtn,
      @NonNull EditText niqatyDialog1UserNumber) {
    this.rootView = rootView;
    this.emailLinear = emailLinear;
    this.niqatyDialog1CloseIcon = niqatyDialog1CloseIcon;
    this.niqatyDialog1StaticTxt2 = niqatyDialog1StaticTxt2;
    this.niqatyDialog1SubmitBtn = niqatyDialog1SubmitBtn;
    this.niqatyDialog1UserNumber = niqatyDialog1UserNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiqatyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiqatyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens in the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.niqaty_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiqatyPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // emailLinear is checked first, so a layout missing it and any later view reports
      // emailLinear.
      id = R.id.emailLinear;
      LinearLayout emailLinear = ViewBindings.findChildViewById(rootView, id);
      if (emailLinear == null) {
        break missingId;
      }

      // The same id name appears in the mukafy layout binding; each bind searches only its own
      // rootView, so the two layouts cannot pick up each other's views.
      id = R.id.niqaty_dialog_1_closeIcon;
      ImageView niqatyDialog1CloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog1CloseIcon == null) {
        break missingId;
      }

      id = R.id.niqaty_dialog_1_static_txt2;
      TextView niqatyDialog1StaticTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog1StaticTxt2 == null) {
        break missingId;
      }

      id = R.id.niqaty_dialog_1_submitBtn;
      TextView niqatyDialog1SubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog1SubmitBtn == null) {
        break missingId;
      }

      id = R.id.niqaty_dialog_1_userNumber;
      EditText niqatyDialog1UserNumber = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog1UserNumber == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a root of any other type throws
      // ClassCastException here.
      return new NiqatyPopupBinding((ConstraintLayout) rootView, emailLinear,
          niqatyDialog1CloseIcon, niqatyDialog1StaticTxt2, niqatyDialog1SubmitBtn,
          niqatyDialog1UserNumber);
    }
    // Example: if only niqaty_dialog_1_userNumber is absent, id still holds that id from its last
    // assignment and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
