/*
 * Wraps the filter_dialogue layout, whose top view is a CardView. inflate builds the tree and
 * passes its root to bind, which finds six required children. bind stops with a
 * NullPointerException naming the first child missing, and otherwise stores all of them in an
 * immutable holder. Nothing here is optional, so every public field is non-null once an instance
 * exists.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FilterDialogueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final LinearLayout clearLinear;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final TextView filterTxt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView5;

  /**
   * Private, and bind is the only caller, passing views in declared order. Three parameters share
   * the TextView type, so swapping clearAll, filterTxt or textView5 in that call would compile but
   * bind the wrong views.
   */
  private FilterDialogueBinding(@NonNull CardView rootView, @NonNull TextView clearAll,
      @NonNull LinearLayout clearLinear, @NonNull RecyclerView filterRv,
      @NonNull TextView filterTxt, @NonNull ImageView imgClose, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.clearLinear = clearLinear;
    this.filterRv = filterRv;
    this.filterTxt = filterTxt;
    this.imgClose = imgClose;
    this.textView5 = textView5;
  }

  /**
   * Returns CardView rather than View, so card methods are usable on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; parent, if given, only supplies layout params, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six required lookups run in a fixed order, with id updated before each. If filter_rv were
    // absent, clear_all and clearLinear would already have been found, filterTxt onward would not
    // be searched, and the message would name filter_rv.
    missingId: {
      id = R.id.clear_all;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.clearLinear;
      LinearLayout clearLinear = ViewBindings.findChildViewById(rootView, id);
      if (clearLinear == null) {
        break missingId;
      }

      id = R.id.filter_rv;
      // Assigned as RecyclerView, so a view of another class under filter_rv throws a
      // ClassCastException at this line.
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.filterTxt;
      TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTxt == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast to CardView runs only after all six children are found, and it throws a
      // ClassCastException if the root is of another type.
      return new FilterDialogueBinding((CardView) rootView, clearAll, clearLinear, filterRv,
          filterTxt, imgClose, textView5);
    }
    // Converts the int id to a name such as <package>:id/imgClose for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
