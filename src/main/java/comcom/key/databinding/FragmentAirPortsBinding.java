/*
 * Binds R.layout.fragment_air_ports, a FrameLayout-rooted screen with the same field set as the
 * airport location binding: a search EditText, an icon, a search row, a RecyclerView and a
 * TextView. The flow is identical: inflate creates the tree, bind resolves five ids in order, and
 * the private constructor stores them in final fields. Because this class names a different layout
 * resource, the same field names here refer to views in fragment_air_ports.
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

public final class FragmentAirPortsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Assigned from rootView itself rather than looked up, so getRoot and this field return the same
   * FrameLayout.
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

  private FragmentAirPortsBinding(@NonNull FrameLayout rootView, @NonNull EditText editSearch,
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
  public static FragmentAirPortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirPortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_air_ports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirPortsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search field is checked first. A layout missing it therefore fails with its name even
      // when the root is not a FrameLayout, because the cast below is never reached.
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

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

      return new FragmentAirPortsBinding((FrameLayout) rootView, editSearch, fragmentContainer,
          recyclerAirPorts, searcIcon, searchCityLinear, textNext);
    }
    // id still holds whichever lookup broke out. For a layout lacking only textNext, the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
