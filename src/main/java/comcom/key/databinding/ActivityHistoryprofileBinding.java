/*
 * Wraps the activity_historyprofile layout, a RelativeLayout root around one ListView. bind
 * exposes the root both through getRoot and as activityHistoryprofile. It requires only
 * historyitemlst and throws a NullPointerException naming that id if it is absent.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityHistoryprofileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout activityHistoryprofile;

  @NonNull
  public final ListView historyitemlst;

  private ActivityHistoryprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHistoryprofile, @NonNull ListView historyitemlst) {
    this.rootView = rootView;
    this.activityHistoryprofile = activityHistoryprofile;
    this.historyitemlst = historyitemlst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_historyprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryprofileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before the list lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-id error.
      RelativeLayout activityHistoryprofile = (RelativeLayout) rootView;

      id = R.id.historyitemlst;
      // bind only finds the list and sets no adapter on it.
      ListView historyitemlst = ViewBindings.findChildViewById(rootView, id);
      if (historyitemlst == null) {
        break missingId;
      }

      return new ActivityHistoryprofileBinding((RelativeLayout) rootView, activityHistoryprofile,
          historyitemlst);
    }
    // Only one lookup can break out, so this message always ends in historyitemlst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
