/*
 * Wraps the campaign_verify_popup layout so callers get its RelativeLayout root and six child
 * views as typed, non-null fields. The inflate overloads create the layout and pass it to bind,
 * and callers holding an already inflated view can call bind directly. bind resolves each child by
 * ID and builds the object only after every lookup succeeds, so a constructed binding never holds
 * a missing view.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class CampaignVerifyPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dontRecive, resend, staticTxt and txtDefine are typed only as View, so callers needing more
   * than View behavior must cast them.
   */
  @NonNull
  public final View dontRecive;

  @NonNull
  public final View resend;

  @NonNull
  public final View staticTxt;

  @NonNull
  public final View txtDefine;

  @NonNull
  public final Button verifyBt;

  @NonNull
  public final EditText verifyToken;

  private CampaignVerifyPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull View dontRecive, @NonNull View resend, @NonNull View staticTxt,
      @NonNull View txtDefine, @NonNull Button verifyBt, @NonNull EditText verifyToken) {
    this.rootView = rootView;
    this.dontRecive = dontRecive;
    this.resend = resend;
    this.staticTxt = staticTxt;
    this.txtDefine = txtDefine;
    this.verifyBt = verifyBt;
    this.verifyToken = verifyToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignVerifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignVerifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, which bind needs; a non-null parent
    // still supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.campaign_verify_popup, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignVerifyPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dont_recive;
      View dontRecive = ViewBindings.findChildViewById(rootView, id);
      if (dontRecive == null) {
        break missingId;
      }

      id = R.id.resend;
      View resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.static_txt;
      View staticTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticTxt == null) {
        break missingId;
      }

      id = R.id.txt_define;
      View txtDefine = ViewBindings.findChildViewById(rootView, id);
      if (txtDefine == null) {
        break missingId;
      }

      id = R.id.verify_bt;
      Button verifyBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyBt == null) {
        break missingId;
      }

      id = R.id.verify_token;
      EditText verifyToken = ViewBindings.findChildViewById(rootView, id);
      if (verifyToken == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all six children
      // were found.
      return new CampaignVerifyPopupBinding((RelativeLayout) rootView, dontRecive, resend,
          staticTxt, txtDefine, verifyBt, verifyToken);
    }
    // id still holds the ID that failed: if dont_recive and resend are found but static_txt is
    // not, the message names static_txt in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
