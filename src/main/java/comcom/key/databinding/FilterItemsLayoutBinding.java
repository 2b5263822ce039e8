/*
 * Binds a ConstraintLayout-rooted item layout to typed fields for two images, a LinearLayout and a
 * TextView, so callers avoid repeated findViewById calls. Either inflate overload builds the view
 * tree from R.layout.filter_items_layout and hands it to bind. bind looks up each child by id in a
 * fixed order and passes the results to the private constructor. bind can also be called directly
 * on a view inflated elsewhere, as long as its root is a ConstraintLayout that contains every one
 * of these ids.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FilterItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkFilter;

  @NonNull
  public final ImageView lineFilter;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final TextView txtFilterItems;

  private FilterItemsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkFilter, @NonNull ImageView lineFilter,
      @NonNull LinearLayout linearFilter, @NonNull TextView txtFilterItems) {
    this.rootView = rootView;
    this.checkFilter = checkFilter;
    this.lineFilter = lineFilter;
    this.linearFilter = linearFilter;
    this.txtFilterItems = txtFilterItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added by hand. This way
    // root is the layout's own top view rather than parent. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.filter_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // The exception below therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.check_filter;
      ImageView checkFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkFilter == null) {
        break missingId;
      }

      id = R.id.line_filter;
      ImageView lineFilter = ViewBindings.findChildViewById(rootView, id);
      if (lineFilter == null) {
        break missingId;
      }

      id = R.id.linear_filter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.txtFilter_items;
      TextView txtFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterItems == null) {
        break missingId;
      }

      return new FilterItemsLayoutBinding((ConstraintLayout) rootView, checkFilter, lineFilter,
          linearFilter, txtFilterItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
