/*
 * Binds the cutomquestionera layout, whose RelativeLayout root holds one required RadioButton.
 * inflate creates the tree and calls bind. bind finds the button, stores it and the root through
 * the private constructor, and throws if the button id is absent.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class CutomquestioneraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radiobtn;

  private CutomquestioneraBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radiobtn) {
    this.rootView = rootView;
    this.radiobtn = radiobtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutomquestioneraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomquestioneraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cutomquestionera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomquestioneraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radiobtn;
      // The view at this id must be a RadioButton or a subclass, because the generic result is
      // cast on assignment.
      RadioButton radiobtn = ViewBindings.findChildViewById(rootView, id);
      if (radiobtn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new CutomquestioneraBinding((RelativeLayout) rootView, radiobtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of radiobtn, the only id that can be reported
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
