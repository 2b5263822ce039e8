/*
 * Binds the fragment_branches_location layout to four typed child views under a ConstraintLayout
 * root. Callers either use inflate, which builds the tree and may attach it to a parent, or call
 * bind directly on a tree they already have. Both paths end in bind, which resolves editSearch,
 * recyclerAirPorts, searcIcon and searchCityLinear in that order and fails at the first one
 * absent. An instance exists only with every field set.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentBranchesLocationBinding implements ViewBinding {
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

  /**
   * Private, so instances only come from bind after every child is found.
   */
  private FragmentBranchesLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull RecyclerView recyclerAirPorts,
      @NonNull ImageView searcIcon, @NonNull LinearLayout searchCityLinear) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recyclerAirPorts = recyclerAirPorts;
    this.searcIcon = searcIcon;
    this.searchCityLinear = searchCityLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchesLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind searches.
    View root = inflater.inflate(R.layout.fragment_branches_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchesLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id is declared outside the block so its last value survives the break and can be turned into
    // a name below.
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

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only when all four children were found.
      return new FragmentBranchesLocationBinding((ConstraintLayout) rootView, editSearch,
          recyclerAirPorts, searcIcon, searchCityLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
