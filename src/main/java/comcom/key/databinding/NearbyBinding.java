/*
 * Binds the nearby layout to typed fields for a search image, a RecyclerView and a search EditText
 * under a RelativeLayout root. The inflate overloads create the tree and delegate to bind. bind
 * resolves each child by id in turn and throws a NullPointerException that names the first one it
 * cannot find.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class NearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pickupSerch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditcar;

  private NearbyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pickupSerch,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditcar) {
    this.rootView = rootView;
    this.pickupSerch = pickupSerch;
    this.recyclerView = recyclerView;
    this.searchEditcar = searchEditcar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby, parent, false);
    // The view is added before bind runs, so if bind then throws, the inflated tree is already a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so views with the same id in other layouts
      // cannot be picked up.
      id = R.id.pickup_serch;
      ImageView pickupSerch = ViewBindings.findChildViewById(rootView, id);
      if (pickupSerch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_editcar;
      EditText searchEditcar = ViewBindings.findChildViewById(rootView, id);
      if (searchEditcar == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type fails with ClassCastException
      // instead of returning a binding.
      return new NearbyBinding((RelativeLayout) rootView, pickupSerch, recyclerView, searchEditcar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only search_editcar is absent, id still holds R.id.search_editcar from its last
    // assignment, so the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
