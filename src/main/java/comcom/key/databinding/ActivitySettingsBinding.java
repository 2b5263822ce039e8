/*
 * Binds the activity_settings layout. inflate builds the view tree and passes its root to bind,
 * which resolves eleven required views by id and stores them, together with the root, in a final
 * binding object. A missing id stops bind at the first gap and throws a NullPointerException
 * naming that id, so no binding is ever built from an incomplete tree.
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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, obtained by casting bind's argument to RelativeLayout. getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ArabicSelect;

  @NonNull
  public final ImageView ArabicUnselect;

  @NonNull
  public final ImageView EnglishSelect;

  @NonNull
  public final ImageView EnglishUnselect;

  /**
   * Same object as rootView. bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout activitySettings;

  /**
   * The only reference here typed as plain View. Callers must cast it before making
   * widget-specific calls.
   */
  @NonNull
  public final View managetxt;

  @NonNull
  public final ImageView setAccount;

  @NonNull
  public final ImageView setBook;

  @NonNull
  public final ImageView setManage;

  @NonNull
  public final ImageView setOther;

  @NonNull
  public final Button shareBt;

  @NonNull
  public final TextView shareTxt;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups have succeeded.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ArabicSelect,
      @NonNull ImageView ArabicUnselect, @NonNull ImageView EnglishSelect,
      @NonNull ImageView EnglishUnselect, @NonNull RelativeLayout activitySettings,
      @NonNull View managetxt, @NonNull ImageView setAccount, @NonNull ImageView setBook,
      @NonNull ImageView setManage, @NonNull ImageView setOther, @NonNull Button shareBt,
      @NonNull TextView shareTxt) {
    this.rootView = rootView;
    this.ArabicSelect = ArabicSelect;
    this.ArabicUnselect = ArabicUnselect;
    this.EnglishSelect = EnglishSelect;
    this.EnglishUnselect = EnglishUnselect;
    this.activitySettings = activitySettings;
    this.managetxt = managetxt;
    this.setAccount = setAccount;
    this.setBook = setBook;
    this.setManage = setManage;
    this.setOther = setOther;
    this.shareBt = shareBt;
    this.shareTxt = shareTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the returned view is the layout root rather than the
    // parent. It is then added by hand, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_settings. Lookups run in field order, and the first id
   * that cannot be found ends them.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break leaves id naming the view
      // that was not found.
      id = R.id.Arabic_select;
      ImageView ArabicSelect = ViewBindings.findChildViewById(rootView, id);
      if (ArabicSelect == null) {
        break missingId;
      }

      id = R.id.Arabic_unselect;
      ImageView ArabicUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ArabicUnselect == null) {
        break missingId;
      }

      id = R.id.English_select;
      ImageView EnglishSelect = ViewBindings.findChildViewById(rootView, id);
      if (EnglishSelect == null) {
        break missingId;
      }

      id = R.id.English_unselect;
      ImageView EnglishUnselect = ViewBindings.findChildViewById(rootView, id);
      if (EnglishUnselect == null) {
        break missingId;
      }

      // The cast happens only after the four language lookups. If the root is the wrong type and
      // one of those ids is also missing, the NullPointerException for the missing id is raised
      // first. Otherwise the cast fails here with ClassCastException.
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      id = R.id.managetxt;
      View managetxt = ViewBindings.findChildViewById(rootView, id);
      if (managetxt == null) {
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

      id = R.id.set_other;
      ImageView setOther = ViewBindings.findChildViewById(rootView, id);
      if (setOther == null) {
        break missingId;
      }

      id = R.id.share_bt;
      // Typed as Button and, below, as TextView. A view of another class under either id throws
      // ClassCastException at its assignment.
      Button shareBt = ViewBindings.findChildViewById(rootView, id);
      if (shareBt == null) {
        break missingId;
      }

      id = R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, ArabicSelect, ArabicUnselect,
          EnglishSelect, EnglishUnselect, activitySettings, managetxt, setAccount, setBook,
          setManage, setOther, shareBt, shareTxt);
    }
    // Reached only after a break. id holds the lookup that failed, for example share_txt when
    // every earlier view was found, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
