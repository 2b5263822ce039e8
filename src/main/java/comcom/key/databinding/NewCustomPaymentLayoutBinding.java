/*
 * Binds the new_custom_payment_layout resource to two typed fields, a text entry and a button,
 * under a RelativeLayout root. inflate builds the view tree and calls bind, which finds both views
 * by id and throws a NullPointerException naming the first one it does not find.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class NewCustomPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its layout id, Couponnumber, as it stands.
   */
  @NonNull
  public final EditText Couponnumber;

  @NonNull
  public final Button manageVerifyBt;

  private NewCustomPaymentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText Couponnumber, @NonNull Button manageVerifyBt) {
    this.rootView = rootView;
    this.Couponnumber = Couponnumber;
    this.manageVerifyBt = manageVerifyBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCustomPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCustomPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only supplies layout parameters; attaching is done separately by the
    // check below.
    View root = inflater.inflate(R.layout.new_custom_payment_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCustomPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // The text field is checked first, so when both views are absent the message names
      // Couponnumber.
      id = R.id.Couponnumber;
      EditText Couponnumber = ViewBindings.findChildViewById(rootView, id);
      if (Couponnumber == null) {
        break missingId;
      }

      id = R.id.manage_verify_bt;
      Button manageVerifyBt = ViewBindings.findChildViewById(rootView, id);
      if (manageVerifyBt == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // has a different type.
      return new NewCustomPaymentLayoutBinding((RelativeLayout) rootView, Couponnumber,
          manageVerifyBt);
    }
    // id holds the last id assigned before the break, which is the missing view's id, turned into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
