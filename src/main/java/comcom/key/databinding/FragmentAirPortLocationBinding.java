/*
 * Holds typed references to the views of R.layout.fragment_air_port_location: a search EditText
 * with its icon and LinearLayout row, a RecyclerView, a TextView and the FrameLayout root. inflate
 * builds the tree and calls bind. bind resolves five child ids, takes the container straight from
 * the root, and hands everything to the private constructor. Nothing here configures the
 * RecyclerView; it is returned exactly as inflated.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class FragmentAirPortLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Same object as rootView. bind fills both from the root view, so this field never points at a
   * child container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerAirPorts;

  @NonNull
  public final ImageView searcIcon;

  @NonNull
  public final LinearLayout searchCityLinear;

  @NonNull
  public final TextView textNext;

  private FragmentAirPortLocationBinding(@NonNull FrameLayout rootView, @NonNull EditText editSearch,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView recyclerAirPorts,
      @NonNull ImageView searcIcon, @NonNull LinearLayout searchCityLinear,
      @NonNull TextView textNext) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.fragmentContainer = fragmentContainer;
    this.recyclerAirPorts = recyclerAirPorts;
    this.searcIcon = searcIcon;
    this.searchCityLinear = searchCityLinear;
    this.textNext = textNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirPortLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirPortLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root.
    // Attaching happens separately below, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_air_port_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirPortLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // This cast runs after the editSearch lookup and before the recyclerAirPorts lookup. If
      // editSearch is missing, the break skips the cast. Otherwise, a non-FrameLayout root throws
      // ClassCastException here, before any later lookup and instead of the missing-id message.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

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

      return new FragmentAirPortLocationBinding((FrameLayout) rootView, editSearch,
          fragmentContainer, recyclerAirPorts, searcIcon, searchCityLinear, textNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
