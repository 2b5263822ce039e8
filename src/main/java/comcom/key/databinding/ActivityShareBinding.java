/*
 * Binds the activity_share layout, whose root is a ConstraintLayout. inflate creates the tree and
 * hands the root to bind, which resolves seventeen required views by id in a fixed order and
 * builds one final object holding them. Lookup stops at the first id not found and throws a
 * NullPointerException carrying its resource name, so a binding exists only when every view is
 * present. The object keeps no other state, and getRoot returns the same root the views were found
 * under.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up by id. It is cast from bind's argument, and
   * that cast happens only when the binding is constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtReferAndEarn;

  @NonNull
  public final ImageView arIcon;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView engIcon;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final TextView howWorkTxt;

  /**
   * Typed as RelativeLayout, just as linear below is typed as LinearLayout. Each must have that
   * class in the layout, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout iconRelative;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final ImageView telegramIcon;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView topHeadings;

  @NonNull
  public final ImageView twiterIcon;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtQickShareA;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Private, so every instance comes from bind with all seventeen views already resolved. The
   * constructor only stores them.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TxtReferAndEarn, @NonNull ImageView arIcon, @NonNull ImageView copyIcon,
      @NonNull ImageView engIcon, @NonNull ImageView facebookIcon, @NonNull TextView howWorkTxt,
      @NonNull RelativeLayout iconRelative, @NonNull LinearLayout linear,
      @NonNull ImageView smsIcon, @NonNull ImageView telegramIcon, @NonNull TextView textCopy,
      @NonNull TextView topHeadings, @NonNull ImageView twiterIcon, @NonNull TextView txtDone,
      @NonNull TextView txtQickShareA, @NonNull TextView txtShare,
      @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.TxtReferAndEarn = TxtReferAndEarn;
    this.arIcon = arIcon;
    this.copyIcon = copyIcon;
    this.engIcon = engIcon;
    this.facebookIcon = facebookIcon;
    this.howWorkTxt = howWorkTxt;
    this.iconRelative = iconRelative;
    this.linear = linear;
    this.smsIcon = smsIcon;
    this.telegramIcon = telegramIcon;
    this.textCopy = textCopy;
    this.topHeadings = topHeadings;
    this.twiterIcon = twiterIcon;
    this.txtDone = txtDone;
    this.txtQickShareA = txtQickShareA;
    this.txtShare = txtShare;
    this.whatsappIcon = whatsappIcon;
  }

  /**
   * Returns the ConstraintLayout root directly, so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the layout's own
    // root. If attachToParent is true, a non-null parent is required for the addView call below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_share. bind searches below it for each id and never
   * checks the root's own id.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, starting with TxtReferAndEarn. Because the first id not found
      // ends the block, a layout missing both ar_icon and whatsapp_icon reports only ar_icon.
      id = R.id.TxtReferAndEarn;
      TextView TxtReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (TxtReferAndEarn == null) {
        break missingId;
      }

      id = R.id.ar_icon;
      ImageView arIcon = ViewBindings.findChildViewById(rootView, id);
      if (arIcon == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.eng_icon;
      ImageView engIcon = ViewBindings.findChildViewById(rootView, id);
      if (engIcon == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.how_work_txt;
      TextView howWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (howWorkTxt == null) {
        break missingId;
      }

      id = R.id.icon_Relative;
      RelativeLayout iconRelative = ViewBindings.findChildViewById(rootView, id);
      if (iconRelative == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.sms_icon;
      ImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.telegram_icon;
      ImageView telegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramIcon == null) {
        break missingId;
      }

      // Resource ids are used exactly as declared in the layout, including mixed-case ones such as
      // textCopy and txtDone. Renaming an id there requires renaming it here.
      id = R.id.textCopy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.top_headings;
      TextView topHeadings = ViewBindings.findChildViewById(rootView, id);
      if (topHeadings == null) {
        break missingId;
      }

      id = R.id.twiter_icon;
      ImageView twiterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twiterIcon == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtQickShareA;
      TextView txtQickShareA = ViewBindings.findChildViewById(rootView, id);
      if (txtQickShareA == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups. A root of
      // another type therefore fails with ClassCastException only when every id was found; a
      // missing id is always reported first.
      return new ActivityShareBinding((ConstraintLayout) rootView, TxtReferAndEarn, arIcon,
          copyIcon, engIcon, facebookIcon, howWorkTxt, iconRelative, linear, smsIcon, telegramIcon,
          textCopy, topHeadings, twiterIcon, txtDone, txtQickShareA, txtShare, whatsappIcon);
    }
    // Reached only through a break. id still holds the failed lookup and is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name replaces any null return, so callers never
    // hold a binding with unresolved fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
