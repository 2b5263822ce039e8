/*
 * Binds the delivery_layout_location layout, whose FrameLayout root also serves as the
 * bootomMapContainer field. inflate builds the tree and calls bind. bind takes the container from
 * the root itself, then looks up seven required children in order and builds the immutable binding
 * through the private constructor. A missing child stops bind with an exception that names the
 * first missing id.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class DeliveryLayoutLocationBinding implements ViewBinding {
  /**
   * Refers to the same object as bootomMapContainer, because bind passes the root for both
   * parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never looked up by id, so it can never be the view that bind reports as missing.
   */
  @NonNull
  public final FrameLayout bootomMapContainer;

  @NonNull
  public final ImageView imgLocationBack;

  @NonNull
  public final LinearLayout locationText;

  /**
   * Holds a FragmentContainerView, so whatever is shown inside it is managed by a FragmentManager
   * rather than by this binding.
   */
  @NonNull
  public final FragmentContainerView mapGoogle;

  @NonNull
  public final LinearLayout returnLinear;

  @NonNull
  public final TextView textChoseLocation;

  @NonNull
  public final TextView textShowMsg;

  @NonNull
  public final TextView textView3;

  private DeliveryLayoutLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bootomMapContainer, @NonNull ImageView imgLocationBack,
      @NonNull LinearLayout locationText, @NonNull FragmentContainerView mapGoogle,
      @NonNull LinearLayout returnLinear, @NonNull TextView textChoseLocation,
      @NonNull TextView textShowMsg, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.bootomMapContainer = bootomMapContainer;
    this.imgLocationBack = imgLocationBack;
    this.locationText = locationText;
    this.mapGoogle = mapGoogle;
    this.returnLinear = returnLinear;
    this.textChoseLocation = textChoseLocation;
    this.textShowMsg = textShowMsg;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryLayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryLayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_layout_location, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryLayoutLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the map container.
      FrameLayout bootomMapContainer = (FrameLayout) rootView;

      // The first id that can be reported, because the container entry above involves no lookup.
      id = R.id.imgLocationBack;
      ImageView imgLocationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationBack == null) {
        break missingId;
      }

      id = R.id.location_text;
      LinearLayout locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.map_google;
      FragmentContainerView mapGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mapGoogle == null) {
        break missingId;
      }

      id = R.id.return_Linear;
      LinearLayout returnLinear = ViewBindings.findChildViewById(rootView, id);
      if (returnLinear == null) {
        break missingId;
      }

      id = R.id.textChoseLocation;
      TextView textChoseLocation = ViewBindings.findChildViewById(rootView, id);
      if (textChoseLocation == null) {
        break missingId;
      }

      id = R.id.textShowMsg;
      TextView textShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (textShowMsg == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast again here, producing the same reference already held in
      // bootomMapContainer.
      return new DeliveryLayoutLocationBinding((FrameLayout) rootView, bootomMapContainer,
          imgLocationBack, locationText, mapGoogle, returnLinear, textChoseLocation, textShowMsg,
          textView3);
    }
    // Reached only by a break, with id set to whichever of the seven lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
