/*
 * Binds create_accountspopup, giving its RelativeLayout root plus an EditText, a Button and a
 * Spinner as non-null fields. Both inflate overloads feed the inflated root to bind. bind resolves
 * the three IDs in order and throws naming the first missing one, so every returned binding holds
 * all three views.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class CreateAccountspopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idnumber;

  @NonNull
  public final Button search;

  @NonNull
  public final Spinner spinnerId;

  private CreateAccountspopupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idnumber, @NonNull Button search, @NonNull Spinner spinnerId) {
    this.rootView = rootView;
    this.idnumber = idnumber;
    this.search = search;
    this.spinnerId = spinnerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountspopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountspopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.create_accountspopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountspopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.idnumber;
      // Lookups skip rootView itself and return null for a root that is not a ViewGroup, which
      // sends control to the throw with the idnumber ID.
      EditText idnumber = ViewBindings.findChildViewById(rootView, id);
      if (idnumber == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spinner_id;
      Spinner spinnerId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerId == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even with all three
      // children present.
      return new CreateAccountspopupBinding((RelativeLayout) rootView, idnumber, search,
          spinnerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
