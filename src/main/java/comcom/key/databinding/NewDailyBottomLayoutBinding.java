/*
 * Binds the new_daily_bottom_layout resource, whose ConstraintLayout root holds a back image, a
 * TabLayout inside a MaterialCardView, a text view and a ViewPager2. The inflate overloads create
 * the tree and pass it to bind. bind looks up five children by id and throws a
 * NullPointerException naming the first missing one. The root is exposed twice, through getRoot()
 * and through backgroundtranparrent.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import comcom.key.R;

public final class NewDailyBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child, because bind takes it from the root itself
   * without a lookup.
   */
  @NonNull
  public final ConstraintLayout backgroundtranparrent;

  @NonNull
  public final ImageView imageBackBottomSheet;

  /**
   * bind only finds tabLayout and viewPager; nothing in this class links the tabs to the pager's
   * pages, so that is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView tabLayoutContainer;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final ViewPager2 viewPager;

  private NewDailyBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundtranparrent,
      @NonNull ImageView imageBackBottomSheet, @NonNull TabLayout tabLayout,
      @NonNull MaterialCardView tabLayoutContainer, @NonNull TextView textSelect,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundtranparrent = backgroundtranparrent;
    this.imageBackBottomSheet = imageBackBottomSheet;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.textSelect = textSelect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDailyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDailyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the attachToParent check below does that,
    // and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.new_daily_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDailyBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // The root cast cannot fail for a missing view, so it needs no id and comes before the
      // block's first id assignment.
      ConstraintLayout backgroundtranparrent = (ConstraintLayout) rootView;

      // id is first set here, and every break comes after an assignment, so the code after the
      // block always reads a set id.
      id = R.id.imageBackBottomSheet;
      ImageView imageBackBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageBackBottomSheet == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      // Only descendants of the root are searched, so the card is found wherever it sits below the
      // root.
      MaterialCardView tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textSelect;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same object; a root of another type would already
      // have failed at the earlier cast with ClassCastException.
      return new NewDailyBottomLayoutBinding((ConstraintLayout) rootView, backgroundtranparrent,
          imageBackBottomSheet, tabLayout, tabLayoutContainer, textSelect, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if textSelect is absent but the views before it exist, the message ends with the
    // resource name of R.id.textSelect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
