/*
 * Wraps the layout_dataqwe layout, which exposes no child views, so the holder carries only its
 * LinearLayout root. inflate creates the tree, and bind wraps whatever view it is given.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import comcom.key.R;

public final class LayoutDataqweBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDataqweBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataqweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataqweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dataqwe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataqweBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail first, so this check is the only guard against a
    // null root. The annotation alone does not stop a null at run time, and the check throws
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDataqweBinding((LinearLayout) rootView);
  }
}
