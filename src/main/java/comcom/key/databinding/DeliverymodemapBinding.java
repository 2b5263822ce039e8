/*
 * Gives typed access to the views of the deliverymodemap layout: a RelativeLayout root holding
 * three text views and six buttons. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child by id and either returns a binding holding all of them
 * or throws, naming the first id it could not find. Every field is final, so a binding never
 * changes after it is built.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class DeliverymodemapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button error;

  @NonNull
  public final TextView locationd;

  @NonNull
  public final Button mapchange;

  @NonNull
  public final Button mapchangeNormal;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView selectd;

  private DeliverymodemapBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull Button back, @NonNull Button confirm, @NonNull Button error,
      @NonNull TextView locationd, @NonNull Button mapchange, @NonNull Button mapchangeNormal,
      @NonNull Button search, @NonNull TextView selectd) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.confirm = confirm;
    this.error = error;
    this.locationd = locationd;
    this.mapchange = mapchange;
    this.mapchangeNormal = mapchangeNormal;
    this.search = search;
    this.selectd = selectd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverymodemapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverymodemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching stays false lets the inflater build layout params that suit
    // parent; the view is then added below only when asked. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.deliverymodemap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverymodemapBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing: if back and search are both absent, the exception names back because it is
      // checked first.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error;
      Button error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.locationd;
      TextView locationd = ViewBindings.findChildViewById(rootView, id);
      if (locationd == null) {
        break missingId;
      }

      id = R.id.mapchange;
      Button mapchange = ViewBindings.findChildViewById(rootView, id);
      if (mapchange == null) {
        break missingId;
      }

      id = R.id.mapchange_normal;
      Button mapchangeNormal = ViewBindings.findChildViewById(rootView, id);
      if (mapchangeNormal == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectd;
      TextView selectd = ViewBindings.findChildViewById(rootView, id);
      if (selectd == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs rootView to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new DeliverymodemapBinding((RelativeLayout) rootView, address, back, confirm, error,
          locationd, mapchange, mapchangeNormal, search, selectd);
    }
    // getResourceName gives the package:type/entry form, so a missing back view yields a message
    // ending in ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
