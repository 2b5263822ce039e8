/*
 * Binds the key_popup_redeem layout, a LinearLayout root whose thirteen descendants become public
 * final fields: two EditTexts, eight TextViews, one ImageView and two layout containers. inflate
 * builds the tree and passes it to bind. bind resolves every id in a fixed order and builds the
 * holder only after all thirteen are found, so a constructed holder never has a null field. The
 * first id that cannot be found aborts binding with a NullPointerException.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class KeyPopupRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two EditText fields are the editable inputs. Their text is not read or checked in this
   * class, so any parsing of what the user enters belongs to the caller.
   */
  @NonNull
  public final EditText ammountEdtPopup;

  @NonNull
  public final TextView amountHelpTxtPopup;

  @NonNull
  public final TextView applyBtRedeem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llTabular;

  @NonNull
  public final TextView pointHelpTxtPopup;

  @NonNull
  public final EditText pointsEdtPopup;

  @NonNull
  public final RelativeLayout rlHideRedeem;

  @NonNull
  public final TextView staticAmmountTxt;

  @NonNull
  public final TextView staticPointTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMaxPointYouCanRedeem;

  @NonNull
  public final TextView tvPointPopUp;

  /**
   * The constructor is private, so a holder can only come from bind, which has already checked
   * every argument. Arguments must stay in the same order as the call in bind: many neighbouring
   * parameters share the TextView type, so a swap would still compile but bind the wrong views.
   */
  private KeyPopupRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ammountEdtPopup, @NonNull TextView amountHelpTxtPopup,
      @NonNull TextView applyBtRedeem, @NonNull ImageView imgClose,
      @NonNull LinearLayout llTabular, @NonNull TextView pointHelpTxtPopup,
      @NonNull EditText pointsEdtPopup, @NonNull RelativeLayout rlHideRedeem,
      @NonNull TextView staticAmmountTxt, @NonNull TextView staticPointTxt,
      @NonNull TextView title, @NonNull TextView tvMaxPointYouCanRedeem,
      @NonNull TextView tvPointPopUp) {
    this.rootView = rootView;
    this.ammountEdtPopup = ammountEdtPopup;
    this.amountHelpTxtPopup = amountHelpTxtPopup;
    this.applyBtRedeem = applyBtRedeem;
    this.imgClose = imgClose;
    this.llTabular = llTabular;
    this.pointHelpTxtPopup = pointHelpTxtPopup;
    this.pointsEdtPopup = pointsEdtPopup;
    this.rlHideRedeem = rlHideRedeem;
    this.staticAmmountTxt = staticAmmountTxt;
    this.staticPointTxt = staticPointTxt;
    this.title = title;
    this.tvMaxPointYouCanRedeem = tvMaxPointYouCanRedeem;
    this.tvPointPopUp = tvPointPopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyPopupRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyPopupRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attaching is done explicitly below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.key_popup_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyPopupRedeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a null result followed by break leaves id naming that view.
    // For example, if every view up to points_edt_popup exists but rl_hide_redeem does not, the
    // message names rl_hide_redeem. Only the first missing id in this order is reported, even when
    // later ones are also absent.
    missingId: {
      id = R.id.ammount_edt_popup;
      EditText ammountEdtPopup = ViewBindings.findChildViewById(rootView, id);
      if (ammountEdtPopup == null) {
        break missingId;
      }

      id = R.id.amount_help_txt_popup;
      TextView amountHelpTxtPopup = ViewBindings.findChildViewById(rootView, id);
      if (amountHelpTxtPopup == null) {
        break missingId;
      }

      id = R.id.apply_bt_redeem;
      TextView applyBtRedeem = ViewBindings.findChildViewById(rootView, id);
      if (applyBtRedeem == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llTabular;
      LinearLayout llTabular = ViewBindings.findChildViewById(rootView, id);
      if (llTabular == null) {
        break missingId;
      }

      id = R.id.point_help_txt_popup;
      TextView pointHelpTxtPopup = ViewBindings.findChildViewById(rootView, id);
      if (pointHelpTxtPopup == null) {
        break missingId;
      }

      id = R.id.points_edt_popup;
      EditText pointsEdtPopup = ViewBindings.findChildViewById(rootView, id);
      if (pointsEdtPopup == null) {
        break missingId;
      }

      id = R.id.rl_hide_redeem;
      RelativeLayout rlHideRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rlHideRedeem == null) {
        break missingId;
      }

      id = R.id.static_ammount_txt;
      TextView staticAmmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticAmmountTxt == null) {
        break missingId;
      }

      id = R.id.static_point_txt;
      TextView staticPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (staticPointTxt == null) {
        break missingId;
      }

      // The title id is searched through every descendant, child by child. If more than one nested
      // view carries it, the first match found is the one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMaxPointYouCanRedeem;
      TextView tvMaxPointYouCanRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPointYouCanRedeem == null) {
        break missingId;
      }

      id = R.id.tvPointPopUp;
      TextView tvPointPopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPopUp == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. The cast requires the top
      // view of the layout to be a LinearLayout.
      return new KeyPopupRedeemBinding((LinearLayout) rootView, ammountEdtPopup,
          amountHelpTxtPopup, applyBtRedeem, imgClose, llTabular, pointHelpTxtPopup,
          pointsEdtPopup, rlHideRedeem, staticAmmountTxt, staticPointTxt, title,
          tvMaxPointYouCanRedeem, tvPointPopUp);
    }
    // The numeric id is resolved to its package:type/entry name so the message is readable; this
    // happens only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
