/*
 * Binds the views of the recyclerview_bottomsheet layout to typed final fields, so callers reach
 * the search box, airport list, search icon, city row and next label without looking them up.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each of
 * the five required ids in a fixed order. It either builds the binding or throws, naming the first
 * id it could not find. A built binding never changes, and getRoot returns the same root view that
 * bind was given.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class RecyclerviewBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerAirPorts;

  @NonNull
  public final ImageView searcIcon;

  @NonNull
  public final LinearLayout searchCityLinear;

  @NonNull
  public final TextView textNext;

  private RecyclerviewBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull RecyclerView recyclerAirPorts,
      @NonNull ImageView searcIcon, @NonNull LinearLayout searchCityLinear,
      @NonNull TextView textNext) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recyclerAirPorts = recyclerAirPorts;
    this.searcIcon = searcIcon;
    this.searchCityLinear = searchCityLinear;
    this.textNext = textNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the parent can supply layout params while
    // inflate still returns the layout's own root, not the parent, which bind needs. The root is
    // attached afterwards by hand. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recyclerAirPorts;
      RecyclerView recyclerAirPorts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAirPorts == null) {
        break missingId;
      }

      id = R.id.searcIcon;
      ImageView searcIcon = ViewBindings.findChildViewById(rootView, id);
      if (searcIcon == null) {
        break missingId;
      }

      id = R.id.searchCityLinear;
      LinearLayout searchCityLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchCityLinear == null) {
        break missingId;
      }

      id = R.id.textNext;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      // This cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new RecyclerviewBottomsheetBinding((ConstraintLayout) rootView, editSearch,
          recyclerAirPorts, searcIcon, searchCityLinear, textNext);
    }
    // id still holds the last id tried, so only the first missing view in check order is reported.
    // For example, with editSearch and textNext both absent, the message names editSearch.
    // getResourceName gives the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
