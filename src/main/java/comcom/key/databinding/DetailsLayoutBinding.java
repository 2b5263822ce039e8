/*
 * Gives typed access to the views of the details_layout layout, whose root is a ConstraintLayout.
 * Its seven children are an image view, a RecyclerView, a LinearLayout and four text views. An
 * inflate overload builds the tree and passes it to bind. bind resolves every child by id and
 * either returns a finished binding or throws NullPointerException for the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class DetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores its argument here after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClosebottom;

  @NonNull
  public final RecyclerView recyclerViewBottomSheet;

  @NonNull
  public final TextView sar4days;

  @NonNull
  public final TextView textPaymentGo;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView txtPaymentDetails;

  @NonNull
  public final TextView txtrateperday;

  private DetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClosebottom,
      @NonNull RecyclerView recyclerViewBottomSheet, @NonNull TextView sar4days,
      @NonNull TextView textPaymentGo, @NonNull LinearLayout total,
      @NonNull TextView txtPaymentDetails, @NonNull TextView txtrateperday) {
    this.rootView = rootView;
    this.imgClosebottom = imgClosebottom;
    this.recyclerViewBottomSheet = recyclerViewBottomSheet;
    this.sar4days = sar4days;
    this.textPaymentGo = textPaymentGo;
    this.total = total;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtrateperday = txtrateperday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree without parent layout params; the caller must attach getRoot()
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attaching is done
    // separately, right after. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each lookup must succeed before the next runs. The first missing id is the one kept in id
      // for the exception, so if both total and sar4days are absent, sar4days is reported, since
      // it is checked earlier.
      id = R.id.imgClosebottom;
      ImageView imgClosebottom = ViewBindings.findChildViewById(rootView, id);
      if (imgClosebottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom_sheet;
      // Only the existence and type of the list view are checked here; bind sets no adapter or
      // layout manager on it.
      RecyclerView recyclerViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.sar4days;
      TextView sar4days = ViewBindings.findChildViewById(rootView, id);
      if (sar4days == null) {
        break missingId;
      }

      id = R.id.textPaymentGo;
      TextView textPaymentGo = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentGo == null) {
        break missingId;
      }

      id = R.id.total;
      // The summary row is bound as a LinearLayout, so the view with this id must be that class or
      // a subclass.
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txtPaymentDetails;
      TextView txtPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetails == null) {
        break missingId;
      }

      id = R.id.txtrateperday;
      TextView txtrateperday = ViewBindings.findChildViewById(rootView, id);
      if (txtrateperday == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views; the cast requires rootView to be a
      // ConstraintLayout.
      return new DetailsLayoutBinding((ConstraintLayout) rootView, imgClosebottom,
          recyclerViewBottomSheet, sar4days, textPaymentGo, total, txtPaymentDetails,
          txtrateperday);
    }
    // The name has the package:type/entry form, such as one ending in ":id/txtrateperday" when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
