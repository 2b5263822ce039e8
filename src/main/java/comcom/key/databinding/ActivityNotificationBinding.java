/*
 * Holds typed references to the activity_notification layout's three required views under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * each ID in order and throws a NullPointerException naming the first one that is absent.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NotificationsTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView notificationRv;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NotificationsTxt, @NonNull ImageView imgBack,
      @NonNull RecyclerView notificationRv) {
    this.rootView = rootView;
    this.NotificationsTxt = NotificationsTxt;
    this.imgBack = imgBack;
    this.notificationRv = notificationRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens below only on request, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.NotificationsTxt;
      TextView NotificationsTxt = ViewBindings.findChildViewById(rootView, id);
      if (NotificationsTxt == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.notification_rv;
      RecyclerView notificationRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
        break missingId;
      }

      // Only reached once NotificationsTxt, imgBack and notificationRv are all non-null.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, NotificationsTxt,
          imgBack, notificationRv);
    }
    // Turns the numeric ID into its package:type/entry name, e.g. one ending in
    // id/notification_rv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
