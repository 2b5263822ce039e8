/*
 * Gives typed access to layout_time_ticker, a ConstraintLayout root containing one RecyclerView,
 * rv_time. inflate builds the tree and passes it to bind. bind can also wrap a view inflated
 * elsewhere and fails fast if the list is absent.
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

public final class LayoutTimeTickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTime;

  private LayoutTimeTickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the caller choose. Choosing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_time_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeTickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    RecyclerView rvTime = ViewBindings.findChildViewById(rootView, R.id.rv_time);
    // A null result means the tree lacks rv_time. The exception carries its package:type/entry
    // name so the faulty layout can be found.
    if (rvTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new LayoutTimeTickerBinding((ConstraintLayout) rootView, rvTime);
  }
}
