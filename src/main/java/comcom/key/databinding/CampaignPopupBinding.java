/*
 * Binds the campaign_popup resource: a CountryCodePicker, two EditTexts, a TextView and a Button
 * under a RelativeLayout root. inflate builds the tree and hands it to bind, which looks up the
 * five children by id in order. All five must exist for construction; the first one missing ends
 * the lookups with a NullPointerException naming its resource.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import comcom.key.R;

public final class CampaignPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the com.hbb20 CountryCodePicker library, so its view class has to be available when
   * the layout is inflated.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText idUser;

  @NonNull
  public final EditText mobilePopup;

  @NonNull
  public final TextView staticTxt;

  @NonNull
  public final Button verifyBt;

  private CampaignPopupBinding(@NonNull RelativeLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull EditText idUser, @NonNull EditText mobilePopup, @NonNull TextView staticTxt,
      @NonNull Button verifyBt) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.idUser = idUser;
    this.mobilePopup = mobilePopup;
    this.staticTxt = staticTxt;
    this.verifyBt = verifyBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added with addView only when attachToParent is true; a
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.campaign_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPopupBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id holding the missing view's id.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.id_user;
      EditText idUser = ViewBindings.findChildViewById(rootView, id);
      if (idUser == null) {
        break missingId;
      }

      id = R.id.mobile_popup;
      EditText mobilePopup = ViewBindings.findChildViewById(rootView, id);
      if (mobilePopup == null) {
        break missingId;
      }

      id = R.id.static_txt;
      TextView staticTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticTxt == null) {
        break missingId;
      }

      id = R.id.verify_bt;
      Button verifyBt = ViewBindings.findChildViewById(rootView, id);
      if (verifyBt == null) {
        break missingId;
      }

      return new CampaignPopupBinding((RelativeLayout) rootView, ccp, idUser, mobilePopup,
          staticTxt, verifyBt);
    }
    // Example: if ccp and id_user are found but mobile_popup is not, the message names
    // mobile_popup and the last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
