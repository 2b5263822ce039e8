/*
 * Binds the olp_popup layout, a RelativeLayout root holding an EditText and a Button, to final
 * typed fields. The inflate overloads inflate the tree, attach it if asked, and defer to bind,
 * which checks both children before building the instance.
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

public final class OlpPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText olpId;

  @NonNull
  public final Button submitOlp;

  private OlpPopupBinding(@NonNull RelativeLayout rootView, @NonNull EditText olpId,
      @NonNull Button submitOlp) {
    this.rootView = rootView;
    this.olpId = olpId;
    this.submitOlp = submitOlp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.olp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlpPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.olp_id;
      // The EditText is looked up first, so if both children are absent only olp_id appears in the
      // exception.
      EditText olpId = ViewBindings.findChildViewById(rootView, id);
      if (olpId == null) {
        break missingId;
      }

      id = R.id.submit_olp;
      Button submitOlp = ViewBindings.findChildViewById(rootView, id);
      if (submitOlp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // succeed.
      return new OlpPopupBinding((RelativeLayout) rootView, olpId, submitOlp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
