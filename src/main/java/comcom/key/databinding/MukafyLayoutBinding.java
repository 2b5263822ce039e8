/*
 * Binds the views of the mukafy_layout resource to typed fields. Both inflate overloads build the
 * view tree and pass it to bind, which looks up four child views by id and hands them, with the
 * RelativeLayout root, to the private constructor. Every path either returns a binding whose
 * fields are all non-null or throws before any instance exists, so callers can read the fields
 * without null checks.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * All fields are final and set once in the constructor, which only bind calls, so a binding always
 * refers to the same views.
 */
public final class MukafyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView niqatyDialog1CloseIcon;

  @NonNull
  public final TextView niqatyDialog1StaticTxt2;

  @NonNull
  public final Button niqatyDialog1SubmitBtn;

  @NonNull
  public final EditText niqatyDialog1UserNumberMukafy;

  private MukafyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView niqatyDialog1CloseIcon, @NonNull TextView niqatyDialog1StaticTxt2,
      @NonNull Button niqatyDialog1SubmitBtn,
      @NonNull EditText niqatyDialog1UserNumberMukafy) {
    this.rootView = rootView;
    this.niqatyDialog1CloseIcon = niqatyDialog1CloseIcon;
    this.niqatyDialog1StaticTxt2 = niqatyDialog1StaticTxt2;
    this.niqatyDialog1SubmitBtn = niqatyDialog1SubmitBtn;
    this.niqatyDialog1UserNumberMukafy = niqatyDialog1UserNumberMukafy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MukafyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MukafyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, while false
    // stops it from attaching, so the addView call below decides that instead.
    View root = inflater.inflate(R.layout.mukafy_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so parent must be
    // given whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MukafyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.niqaty_dialog_1_closeIcon;
      // Checks run in field order, so if both the close icon and the submit button are absent,
      // only the close icon's id is reported.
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
      Button niqatyDialog1SubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog1SubmitBtn == null) {
        break missingId;
      }

      id = R.id.niqaty_dialog_1_userNumber_mukafy;
      EditText niqatyDialog1UserNumberMukafy = ViewBindings.findChildViewById(rootView, id);
      if (niqatyDialog1UserNumberMukafy == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; binding a root of any other type throws
      // ClassCastException here.
      return new MukafyLayoutBinding((RelativeLayout) rootView, niqatyDialog1CloseIcon,
          niqatyDialog1StaticTxt2, niqatyDialog1SubmitBtn, niqatyDialog1UserNumberMukafy);
    }
    // getResourceName yields the full "package:type/entry" form, so the message names the view's
    // id entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
