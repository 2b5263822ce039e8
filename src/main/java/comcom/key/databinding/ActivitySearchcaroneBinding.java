/*
 * Holds typed references to the views of the activity_searchcarone layout, built either by
 * inflating that layout or by binding an existing view tree. Both inflate overloads delegate to
 * bind, which checks each required child id in turn and hands the results to the private
 * constructor. Every field here is required, so a returned instance has none null. The root is
 * exposed twice, through getRoot and as activityMain. A missing view makes bind throw with that
 * view's resource name.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivitySearchcaroneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout EditLayoutBt;

  @NonNull
  public final LinearLayout FilterSearch;

  /**
   * The same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView backBtnSetect;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowUp;

  @NonNull
  public final ImageView ivEditImg;

  @NonNull
  public final ImageView ivFilterImg;

  @NonNull
  public final RelativeLayout layoutEditBtn;

  @NonNull
  public final RelativeLayout layoutFilterBtn;

  @NonNull
  public final ListView searchCarBooking;

  /**
   * Typed as plain View, like tvFilterBtn, tvSelect and tvSort, so text or other subclass methods
   * need a cast.
   */
  @NonNull
  public final View tvEditBtn;

  @NonNull
  public final View tvFilterBtn;

  @NonNull
  public final View tvSelect;

  @NonNull
  public final View tvSort;

  private ActivitySearchcaroneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout EditLayoutBt, @NonNull LinearLayout FilterSearch,
      @NonNull RelativeLayout activityMain, @NonNull ImageView backBtnSetect,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgArrowUp, @NonNull ImageView ivEditImg,
      @NonNull ImageView ivFilterImg, @NonNull RelativeLayout layoutEditBtn,
      @NonNull RelativeLayout layoutFilterBtn, @NonNull ListView searchCarBooking,
      @NonNull View tvEditBtn, @NonNull View tvFilterBtn, @NonNull View tvSelect,
      @NonNull View tvSort) {
    this.rootView = rootView;
    this.EditLayoutBt = EditLayoutBt;
    this.FilterSearch = FilterSearch;
    this.activityMain = activityMain;
    this.backBtnSetect = backBtnSetect;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowUp = imgArrowUp;
    this.ivEditImg = ivEditImg;
    this.ivFilterImg = ivFilterImg;
    this.layoutEditBtn = layoutEditBtn;
    this.layoutFilterBtn = layoutFilterBtn;
    this.searchCarBooking = searchCarBooking;
    this.tvEditBtn = tvEditBtn;
    this.tvFilterBtn = tvFilterBtn;
    this.tvSelect = tvSelect;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchcaroneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchcaroneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while false defers attaching to the explicit
    // addView below, which runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_searchcarone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchcaroneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so the first null lookup leaves the block with its own id.
    // Example: if Edit_layout_bt and FilterSearch exist but back_btn_setect does not, the break
    // comes with id equal to R.id.back_btn_setect and the later ids are never searched.
    missingId: {
      id = R.id.Edit_layout_bt;
      LinearLayout EditLayoutBt = ViewBindings.findChildViewById(rootView, id);
      if (EditLayoutBt == null) {
        break missingId;
      }

      id = R.id.FilterSearch;
      LinearLayout FilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (FilterSearch == null) {
        break missingId;
      }

      // The root is taken by a cast, since findChildViewById searches only the root's children;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.back_btn_setect;
      ImageView backBtnSetect = ViewBindings.findChildViewById(rootView, id);
      if (backBtnSetect == null) {
        break missingId;
      }

      id = R.id.imgArrowDown;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgArrowUp;
      ImageView imgArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_edit__img;
      ImageView ivEditImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImg == null) {
        break missingId;
      }

      id = R.id.iv_filter_img;
      ImageView ivFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImg == null) {
        break missingId;
      }

      id = R.id.layout_edit_btn;
      RelativeLayout layoutEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditBtn == null) {
        break missingId;
      }

      id = R.id.layout_filter_btn;
      RelativeLayout layoutFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterBtn == null) {
        break missingId;
      }

      id = R.id.search_car_booking;
      ListView searchCarBooking = ViewBindings.findChildViewById(rootView, id);
      if (searchCarBooking == null) {
        break missingId;
      }

      id = R.id.tv_edit_btn;
      View tvEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBtn == null) {
        break missingId;
      }

      id = R.id.tv_filter_btn;
      View tvFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBtn == null) {
        break missingId;
      }

      id = R.id.tv_select;
      View tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      View tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; rootView and activityMain go to the
      // constructor as the same reference.
      return new ActivitySearchcaroneBinding((RelativeLayout) rootView, EditLayoutBt, FilterSearch,
          activityMain, backBtnSetect, imgArrowDown, imgArrowUp, ivEditImg, ivFilterImg,
          layoutEditBtn, layoutFilterBtn, searchCarBooking, tvEditBtn, tvFilterBtn, tvSelect,
          tvSort);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its name, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
