/*
 * Gives typed access to the notification_layout view tree: a linear container and two text views
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks each child up
 * once, then either throws naming the first absent id or stores every reference in final fields.
 * Callers then reach the views through those fields instead of searching again.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notificationLinear;

  @NonNull
  public final TextView notificationTxt;

  @NonNull
  public final TextView textid;

  private NotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notificationLinear, @NonNull TextView notificationTxt,
      @NonNull TextView textid) {
    this.rootView = rootView;
    this.notificationLinear = notificationLinear;
    this.notificationTxt = notificationTxt;
    this.textid = textid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent build LayoutParams from the root's
    // layout attributes, yet the root itself is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notificationLinear;
      // findChildViewById searches only below rootView and yields null when no descendant has the
      // id.
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
        break missingId;
      }

      id = R.id.notificationTxt;
      TextView notificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxt == null) {
        break missingId;
      }

      id = R.id.textid;
      TextView textid = ViewBindings.findChildViewById(rootView, id);
      if (textid == null) {
        break missingId;
      }

      return new NotificationLayoutBinding((ConstraintLayout) rootView, notificationLinear,
          notificationTxt, textid);
    }
    // Example: with only textid absent, id still holds R.id.textid here, so the message ends with
    // its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
