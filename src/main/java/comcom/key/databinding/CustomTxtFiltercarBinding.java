/*
 * Binds the custom_txt_filtercar layout, a RelativeLayout root with an ImageView and a second
 * required child. inflate builds the tree and calls bind. bind looks up both ids in order and
 * passes them to the private constructor, or throws naming the first id it could not find.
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

public final class CustomTxtFiltercarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView info;

  /**
   * Declared only as View, so callers must cast it to reach any text-specific methods.
   */
  @NonNull
  public final View sampletxt;

  private CustomTxtFiltercarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView info,
      @NonNull View sampletxt) {
    this.rootView = rootView;
    this.info = info;
    this.sampletxt = sampletxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTxtFiltercarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTxtFiltercarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_txt_filtercar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTxtFiltercarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Reached only after info was found, so if this lookup fails the reported id is sampletxt.
      // For example, a layout with info but no sampletxt produces a message naming sampletxt,
      // never info.
      id = R.id.sampletxt;
      View sampletxt = ViewBindings.findChildViewById(rootView, id);
      if (sampletxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomTxtFiltercarBinding((RelativeLayout) rootView, info, sampletxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
