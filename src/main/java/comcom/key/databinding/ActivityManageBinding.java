/*
 * Binds the activity_manage layout to an object whose fields hold an EditText, a Button, several
 * ImageViews and TextViews under a RelativeLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind requires every view except textManage, which is left null when the
 * layout lacks it. The first missing required view, in lookup order, ends binding with a
 * NullPointerException naming its ID.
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

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind stores the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activityManage;

  @NonNull
  public final EditText bookref;

  @NonNull
  public final Button findBooking;

  @NonNull
  public final ImageView manage;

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

  /**
   * The only nullable field. Callers must null-check it, since a layout without this view still
   * binds.
   */
  @Nullable
  public final TextView textManage;

  @NonNull
  public final TextView userDataUsage;

  private ActivityManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityManage, @NonNull EditText bookref,
      @NonNull Button findBooking, @NonNull ImageView manage, @NonNull View managetxt,
      @NonNull ImageView setAccount, @NonNull ImageView setBook, @NonNull ImageView setManage,
      @NonNull ImageView setOther, @Nullable TextView textManage,
      @NonNull TextView userDataUsage) {
    this.rootView = rootView;
    this.activityManage = activityManage;
    this.bookref = bookref;
    this.findBooking = findBooking;
    this.manage = manage;
    this.managetxt = managetxt;
    this.setAccount = setAccount;
    this.setBook = setBook;
    this.setManage = setManage;
    this.setOther = setOther;
    this.textManage = textManage;
    this.userDataUsage = userDataUsage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own root for bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout activityManage = (RelativeLayout) rootView;

      // id is assigned before each required lookup so that after a break it holds the ID that
      // failed.
      id = R.id.bookref;
      EditText bookref = ViewBindings.findChildViewById(rootView, id);
      if (bookref == null) {
        break missingId;
      }

      id = R.id.find_booking;
      Button findBooking = ViewBindings.findChildViewById(rootView, id);
      if (findBooking == null) {
        break missingId;
      }

      id = R.id.manage;
      ImageView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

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

      // Optional view; may be absent from the layout.
      TextView textManage = ViewBindings.findChildViewById(rootView, R.id.textManage);

      // The textManage lookup above neither sets id nor breaks, so any required lookup placed
      // after it must set id itself first, as this one does.
      id = R.id.user_data_usage;
      TextView userDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (userDataUsage == null) {
        break missingId;
      }

      // textManage may be null here; every other argument has passed its null check.
      return new ActivityManageBinding((RelativeLayout) rootView, activityManage, bookref,
          findBooking, manage, managetxt, setAccount, setBook, setManage, setOther, textManage,
          userDataUsage);
    }
    // Runs only after a break. getResourceName yields a form such as package:id/bookref when the
    // bookref lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
