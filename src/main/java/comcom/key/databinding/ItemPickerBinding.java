/*
 * Wraps the item_picker layout, a LinearLayout root with one TextView, in a holder whose fields
 * are fixed once it is built. The inflate overloads create the view tree and hand it to bind,
 * which also serves callers that already hold an inflated view.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ItemPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvValue;

  private ItemPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached here. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
    // With a single required child, one plain check is enough. The numeric id is turned into a
    // readable name only when the lookup fails.
    if (tvValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvValue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. Any other type throws ClassCastException here, even though
    // the child was found.
    return new ItemPickerBinding((LinearLayout) rootView, tvValue);
  }
}
