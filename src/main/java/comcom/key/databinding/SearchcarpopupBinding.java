/*
 * Binds the searchcarpopup layout to a RelativeLayout root and seven required children: two
 * buttons, one text input and four views typed only as View. inflate builds the tree and passes
 * its root to bind. bind looks up the seven ids in a fixed order and returns a binding that never
 * changes only when all are present; otherwise it throws, naming the first missing id. The field
 * AlreadyNewcustomer keeps the capital letter of its id, Already_newcustomer.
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

public final class SearchcarpopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button AlreadyNewcustomer;

  @NonNull
  public final EditText alreadyEdittxtPopup;

  /**
   * This field and the three other View fields are bound without narrowing, so bind checks only
   * that they exist, not what kind they are. Callers must cast before using subclass methods, and
   * a wrong cast fails at that call, not in bind.
   */
  @NonNull
  public final View alreadystatictext;

  @NonNull
  public final Button contNewcustomer;

  @NonNull
  public final View newstatictext;

  @NonNull
  public final View underalreadystatictext;

  @NonNull
  public final View undernewstatictext;

  private SearchcarpopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button AlreadyNewcustomer, @NonNull EditText alreadyEdittxtPopup,
      @NonNull View alreadystatictext, @NonNull Button contNewcustomer, @NonNull View newstatictext,
      @NonNull View underalreadystatictext, @NonNull View undernewstatictext) {
    this.rootView = rootView;
    this.AlreadyNewcustomer = AlreadyNewcustomer;
    this.alreadyEdittxtPopup = alreadyEdittxtPopup;
    this.alreadystatictext = alreadystatictext;
    this.contNewcustomer = contNewcustomer;
    this.newstatictext = newstatictext;
    this.underalreadystatictext = underalreadystatictext;
    this.undernewstatictext = undernewstatictext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchcarpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchcarpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the parent's layout params while returning
    // the layout's own root. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.searchcarpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchcarpopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The checks run in this fixed order, so if both buttons are missing, the error names
      // Already_newcustomer rather than cont_newcustomer.
      id = R.id.Already_newcustomer;
      Button AlreadyNewcustomer = ViewBindings.findChildViewById(rootView, id);
      if (AlreadyNewcustomer == null) {
        break missingId;
      }

      id = R.id.already_edittxt_popup;
      EditText alreadyEdittxtPopup = ViewBindings.findChildViewById(rootView, id);
      if (alreadyEdittxtPopup == null) {
        break missingId;
      }

      id = R.id.alreadystatictext;
      View alreadystatictext = ViewBindings.findChildViewById(rootView, id);
      if (alreadystatictext == null) {
        break missingId;
      }

      id = R.id.cont_newcustomer;
      Button contNewcustomer = ViewBindings.findChildViewById(rootView, id);
      if (contNewcustomer == null) {
        break missingId;
      }

      id = R.id.newstatictext;
      View newstatictext = ViewBindings.findChildViewById(rootView, id);
      if (newstatictext == null) {
        break missingId;
      }

      id = R.id.underalreadystatictext;
      View underalreadystatictext = ViewBindings.findChildViewById(rootView, id);
      if (underalreadystatictext == null) {
        break missingId;
      }

      id = R.id.undernewstatictext;
      View undernewstatictext = ViewBindings.findChildViewById(rootView, id);
      if (undernewstatictext == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException after all
      // seven lookups have passed.
      return new SearchcarpopupBinding((RelativeLayout) rootView, AlreadyNewcustomer,
          alreadyEdittxtPopup, alreadystatictext, contNewcustomer, newstatictext,
          underalreadystatictext, undernewstatictext);
    }
    // id holds whichever lookup failed, for example R.id.undernewstatictext when only the last
    // view is absent. getResourceName turns it into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
