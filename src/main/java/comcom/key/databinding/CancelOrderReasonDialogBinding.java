/*
 * Binds the cancel_order_reason_dialog layout, exposing its RelativeLayout root plus a button, a
 * spinner and a linear layout as non-null typed fields. inflate creates the view tree and passes
 * it to bind. bind checks each child in turn and either returns a fully populated binding or
 * throws, naming the first absent ID.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class CancelOrderReasonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idReasonsProceedBtn;

  @NonNull
  public final Spinner idReasonsSpinner;

  @NonNull
  public final LinearLayout llHintSpinner;

  private CancelOrderReasonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idReasonsProceedBtn, @NonNull Spinner idReasonsSpinner,
      @NonNull LinearLayout llHintSpinner) {
    this.rootView = rootView;
    this.idReasonsProceedBtn = idReasonsProceedBtn;
    this.idReasonsSpinner = idReasonsSpinner;
    this.llHintSpinner = llHintSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; adding getRoot() to a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_order_reason_dialog, parent, false);
    // Attaching is done here, after inflation, so the method still returns a binding over the
    // inflated root; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderReasonDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.id_reasons_proceedBtn;
      // Each assignment also casts the found view; a view with this ID that is not a Button throws
      // ClassCastException instead of breaking out.
      Button idReasonsProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (idReasonsProceedBtn == null) {
        break missingId;
      }

      id = R.id.id_reasons_spinner;
      Spinner idReasonsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idReasonsSpinner == null) {
        break missingId;
      }

      id = R.id.ll_hint_spinner;
      LinearLayout llHintSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llHintSpinner == null) {
        break missingId;
      }

      return new CancelOrderReasonDialogBinding((RelativeLayout) rootView, idReasonsProceedBtn,
          idReasonsSpinner, llHintSpinner);
    }
    // Reached only by a break, with id left at the failed lookup, for example the ll_hint_spinner
    // ID when the button and spinner were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
