/*
 * Binds layout_default_ticker_time, whose ConstraintLayout root holds the textda TextView. The
 * inflate overloads create the tree and defer to bind. bind finds textda below the root, then
 * exposes the root twice: as rootView and as the public textqwe field.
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

public final class LayoutDefaultTickerTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textda;

  /**
   * textqwe is the root object itself. bind gets it by casting rootView instead of searching,
   * because findChildViewById only looks below the root.
   */
  @NonNull
  public final ConstraintLayout textqwe;

  private LayoutDefaultTickerTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textda, @NonNull ConstraintLayout textqwe) {
    this.rootView = rootView;
    this.textda = textda;
    this.textqwe = textqwe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultTickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultTickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_ticker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultTickerTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    TextView textda = ViewBindings.findChildViewById(rootView, R.id.textda);
    // textda is the only view that can be missing here, and the exception names it by its resource
    // name.
    if (textda == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textda);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout textqwe = (ConstraintLayout) rootView;

    // Both this cast and the one above it throw ClassCastException if the root is not a
    // ConstraintLayout, and the two references point at the same object.
    return new LayoutDefaultTickerTimeBinding((ConstraintLayout) rootView, textda, textqwe);
  }
}
