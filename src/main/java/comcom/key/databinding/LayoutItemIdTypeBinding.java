/*
 * Gives typed access to layout_item_id_type: a ConstraintLayout root with one TextView, tvIdTitle.
 * inflate builds the tree and passes it to bind. bind can also wrap an existing view, and it
 * rejects any tree that lacks the title view.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class LayoutItemIdTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIdTitle;

  private LayoutItemIdTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIdTitle) {
    this.rootView = rootView;
    this.tvIdTitle = tvIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIdTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIdTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting it use the parent's
    // layout params. The optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_id_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIdTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    TextView tvIdTitle = ViewBindings.findChildViewById(rootView, R.id.tv_id_title);
    // If the lookup returns null, binding stops with the view's resource name, so the error
    // identifies which layout id went missing.
    if (tvIdTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_id_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child check passes. A root that is not a ConstraintLayout
    // therefore throws ClassCastException rather than the missing-view error.
    return new LayoutItemIdTypeBinding((ConstraintLayout) rootView, tvIdTitle);
  }
}
