/*
 * Binds layout_ticker, a ConstraintLayout root holding a Guideline and two RecyclerViews. inflate
 * builds the tree and passes it to bind. bind resolves the three ids in order: the guideline, then
 * rv_hours_car, then rv_minutes_car. It constructs the holder only if all three are present and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class LayoutTickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view. It is bound like any other child, so removing
   * it from the layout makes every bind call fail.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final RecyclerView rvHoursCar;

  @NonNull
  public final RecyclerView rvMinutesCar;

  private LayoutTickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalCenter, @NonNull RecyclerView rvHoursCar,
      @NonNull RecyclerView rvMinutesCar) {
    this.rootView = rootView;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.rvHoursCar = rvHoursCar;
    this.rvMinutesCar = rvMinutesCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.layout_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the view being searched before each lookup, so after a break it names the
    // culprit. For example, if the guideline and rv_hours_car are found but rv_minutes_car is not,
    // id is rv_minutes_car when the block exits. If the guideline itself is missing, the later ids
    // are never tried.
    missingId: {
      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.rv_hours_car;
      RecyclerView rvHoursCar = ViewBindings.findChildViewById(rootView, id);
      if (rvHoursCar == null) {
        break missingId;
      }

      id = R.id.rv_minutes_car;
      RecyclerView rvMinutesCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMinutesCar == null) {
        break missingId;
      }

      // This line is reached only when all three views exist. Both lists are handed over
      // unconfigured, and the root must be a ConstraintLayout for the cast to succeed.
      return new LayoutTickerBinding((ConstraintLayout) rootView, guidelineVerticalCenter,
          rvHoursCar, rvMinutesCar);
    }
    // The resource name is looked up only on this error path, which keeps successful binds free of
    // that cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
