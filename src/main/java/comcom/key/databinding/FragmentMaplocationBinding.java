/*
 * Binds the fragment_maplocation layout, holding eight views, among them a MapView, in final
 * fields next to the ConstraintLayout root. The inflate methods create the tree and hand its root
 * to bind. bind checks each id in turn and returns a fully populated instance, or throws
 * NullPointerException naming the first id it could not find. Any code holding an instance can
 * therefore use every field without null checks.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import comcom.key.R;

public final class FragmentMaplocationBinding implements ViewBinding {
  /**
   * Root view, given back by getRoot, and obtained in bind by casting the bound view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportsMapd;

  @NonNull
  public final TextView branchesInmao;

  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MapView mapGoogle;

  @NonNull
  public final TextView numBranchesInMapd;

  @NonNull
  public final ImageView phonecallIcon;

  @NonNull
  public final TextView textNextmap;

  /**
   * The constructor is private, so a binding exists only after bind has found all eight views.
   */
  private FragmentMaplocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airportsMapd, @NonNull TextView branchesInmao,
      @NonNull LinearLayout linearMap, @NonNull ImageView locationIcon, @NonNull MapView mapGoogle,
      @NonNull TextView numBranchesInMapd, @NonNull ImageView phonecallIcon,
      @NonNull TextView textNextmap) {
    this.rootView = rootView;
    this.airportsMapd = airportsMapd;
    this.branchesInmao = branchesInmao;
    this.linearMap = linearMap;
    this.locationIcon = locationIcon;
    this.mapGoogle = mapGoogle;
    this.numBranchesInMapd = numBranchesInMapd;
    this.phonecallIcon = phonecallIcon;
    this.textNextmap = textNextmap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaplocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaplocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the layout root; when
    // attachToParent is true, the root is added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_maplocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaplocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break skips the return, so execution falls through to the error report
    // below with id set to the view that was not found.
    missingId: {
      // Views are checked in field order. Example: with map_google missing, the four checks before
      // it pass, id becomes R.id.map_google, and that name appears in the exception message.
      id = R.id.airports_mapd;
      TextView airportsMapd = ViewBindings.findChildViewById(rootView, id);
      if (airportsMapd == null) {
        break missingId;
      }

      id = R.id.branchesInmao;
      TextView branchesInmao = ViewBindings.findChildViewById(rootView, id);
      if (branchesInmao == null) {
        break missingId;
      }

      id = R.id.linear_map;
      LinearLayout linearMap = ViewBindings.findChildViewById(rootView, id);
      if (linearMap == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.map_google;
      // The MapView is looked up and required like the other views; nothing here prepares or
      // starts the map.
      MapView mapGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogle == null) {
        break missingId;
      }

      id = R.id.numBranchesIn_mapd;
      TextView numBranchesInMapd = ViewBindings.findChildViewById(rootView, id);
      if (numBranchesInMapd == null) {
        break missingId;
      }

      id = R.id.phonecall_icon;
      ImageView phonecallIcon = ViewBindings.findChildViewById(rootView, id);
      if (phonecallIcon == null) {
        break missingId;
      }

      id = R.id.textNextmap;
      TextView textNextmap = ViewBindings.findChildViewById(rootView, id);
      if (textNextmap == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentMaplocationBinding((ConstraintLayout) rootView, airportsMapd,
          branchesInmao, linearMap, locationIcon, mapGoogle, numBranchesInMapd, phonecallIcon,
          textNextmap);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
