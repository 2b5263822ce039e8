/*
 * Binds the relative_layout layout to its RelativeLayout root and its one required child, the
 * imgClosebottom image, so callers use that image without a lookup. inflate builds the tree and
 * passes its root to bind. bind either returns a binding that never changes or throws, naming
 * imgClosebottom, when that child is absent.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class RelativeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClosebottom;

  private RelativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClosebottom) {
    this.rootView = rootView;
    this.imgClosebottom = imgClosebottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent, which bind
    // needs. The later addView attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.relative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgClosebottom;
      ImageView imgClosebottom = ViewBindings.findChildViewById(rootView, id);
      if (imgClosebottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new RelativeLayoutBinding((RelativeLayout) rootView, imgClosebottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
