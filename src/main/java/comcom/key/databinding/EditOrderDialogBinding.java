/*
 * Gives typed access to the edit_order_dialog layout, a RelativeLayout root with seven required
 * children. Five of them are bound only as View, one as a Button and one as a nested
 * RelativeLayout. Either inflate overload builds the tree and calls bind. bind resolves every
 * child by id, in a fixed order, and either returns the binding or throws for the first id
 * missing.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class EditOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers must cast it to use any subclass behavior; the same holds for
   * date, day, month and pickuptxt.
   */
  @NonNull
  public final View alternum;

  @NonNull
  public final View date;

  @NonNull
  public final View day;

  @NonNull
  public final Button idReasonsProceedBtn;

  @NonNull
  public final View month;

  /**
   * A RelativeLayout inside the root, separate from rootView; the view with this id must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout pickdate;

  @NonNull
  public final View pickuptxt;

  private EditOrderDialogBinding(@NonNull RelativeLayout rootView, @NonNull View alternum,
      @NonNull View date, @NonNull View day, @NonNull Button idReasonsProceedBtn,
      @NonNull View month, @NonNull RelativeLayout pickdate, @NonNull View pickuptxt) {
    this.rootView = rootView;
    this.alternum = alternum;
    this.date = date;
    this.day = day;
    this.idReasonsProceedBtn = idReasonsProceedBtn;
    this.month = month;
    this.pickdate = pickdate;
    this.pickuptxt = pickuptxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens just below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOrderDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Views are checked in field order, and id always holds the one being checked. When day and
      // pickdate are both missing, the break happens at day and that id is reported.
      id = R.id.alternum;
      View alternum = ViewBindings.findChildViewById(rootView, id);
      if (alternum == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      View day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.id_reasons_proceedBtn;
      // Unlike the plain View lookups, this one and pickdate's depend on the found view's class:
      // the typed local needs the view to be a Button, or the assignment fails with
      // ClassCastException.
      Button idReasonsProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (idReasonsProceedBtn == null) {
        break missingId;
      }

      id = R.id.month;
      View month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.pickdate;
      RelativeLayout pickdate = ViewBindings.findChildViewById(rootView, id);
      if (pickdate == null) {
        break missingId;
      }

      id = R.id.pickuptxt;
      View pickuptxt = ViewBindings.findChildViewById(rootView, id);
      if (pickuptxt == null) {
        break missingId;
      }

      // Runs only after all seven lookups return views; rootView must itself be a RelativeLayout
      // for the cast.
      return new EditOrderDialogBinding((RelativeLayout) rootView, alternum, date, day,
          idReasonsProceedBtn, month, pickdate, pickuptxt);
    }
    // Yields the package:type/entry name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
