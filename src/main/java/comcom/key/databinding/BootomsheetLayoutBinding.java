/*
 * Binds the bootomsheet_layout tree to typed references for a close icon, a row of dots, a done
 * label and a ViewPager. Its FrameLayout root doubles as the backgroundtranparrent field. inflate
 * creates the tree and passes it to bind, which checks the four children in order. bind throws a
 * NullPointerException naming the first missing ID, or else builds the instance.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import comcom.key.R;

public final class BootomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, taken from the root rather than found by ID, so it cannot be
   * missing.
   */
  @NonNull
  public final FrameLayout backgroundtranparrent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView txtBottomSheetDone;

  @NonNull
  public final ViewPager viewPager;

  private BootomsheetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundtranparrent, @NonNull ImageView closeIcon,
      @NonNull LinearLayout dotsLayout, @NonNull TextView txtBottomSheetDone,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backgroundtranparrent = backgroundtranparrent;
    this.closeIcon = closeIcon;
    this.dotsLayout = dotsLayout;
    this.txtBottomSheetDone = txtBottomSheetDone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the FrameLayout root, not the parent, reaches bind.
    // Attaching is done by hand when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bootomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootomsheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast of the root without a check; a root of any other class throws ClassCastException
      // before any lookup.
      FrameLayout backgroundtranparrent = (FrameLayout) rootView;

      // Storing the ID before each lookup lets the code after the block report exactly which
      // required view was absent.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.txtBottomSheetDone;
      TextView txtBottomSheetDone = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSheetDone == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Assigned as a ViewPager, so a view with this ID that is of another class fails with
      // ClassCastException rather than the missing-view error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BootomsheetLayoutBinding((FrameLayout) rootView, backgroundtranparrent, closeIcon,
          dotsLayout, txtBottomSheetDone, viewPager);
    }
    // Runs only after a break, with id left at the failing lookup; for example, it names viewPager
    // when the first three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
