/*
 * Binds layout_single_ticker, a ConstraintLayout root containing one RecyclerView, rv_minuts.
 * inflate creates the tree and hands it to bind, which locates the list and stores it with the
 * root. No adapter or layout manager is set here, so the caller must configure the list after
 * binding.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class LayoutSingleTickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMinuts;

  private LayoutSingleTickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMinuts) {
    this.rootView = rootView;
    this.rvMinuts = rvMinuts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The root is added to it below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleTickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    RecyclerView rvMinuts = ViewBindings.findChildViewById(rootView, R.id.rv_minuts);
    // The RecyclerView is required. Its absence throws with the id resolved to a
    // package:type/entry name, not the raw number.
    if (rvMinuts == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_minuts);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast is the last step, after the required child has been found.
    return new LayoutSingleTickerBinding((ConstraintLayout) rootView, rvMinuts);
  }
}
