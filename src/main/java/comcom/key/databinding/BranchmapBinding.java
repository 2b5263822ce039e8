/*
 * Binds the branchmap resource: a RelativeLayout root, five required child views and two optional
 * ImageViews. inflate creates the tree and passes the root to bind. bind checks the required ids
 * in order and throws a NullPointerException naming the first one absent. map and mapp are stored
 * whatever the lookup returns, so only those two fields can be null.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class BranchmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adropoff;

  @NonNull
  public final View apickup;

  @NonNull
  public final ImageView branch;

  /**
   * Null when the inflated view tree has no child with this id, as is mapp, so callers must check
   * before use.
   */
  @Nullable
  public final ImageView map;

  @Nullable
  public final ImageView mapp;

  @NonNull
  public final ImageView savedbr;

  @NonNull
  public final View select;

  private BranchmapBinding(@NonNull RelativeLayout rootView, @NonNull View adropoff,
      @NonNull View apickup, @NonNull ImageView branch, @Nullable ImageView map,
      @Nullable ImageView mapp, @NonNull ImageView savedbr, @NonNull View select) {
    this.rootView = rootView;
    this.adropoff = adropoff;
    this.apickup = apickup;
    this.branch = branch;
    this.map = map;
    this.mapp = mapp;
    this.savedbr = savedbr;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branchmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchmapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adropoff;
      View adropoff = ViewBindings.findChildViewById(rootView, id);
      if (adropoff == null) {
        break missingId;
      }

      id = R.id.apickup;
      View apickup = ViewBindings.findChildViewById(rootView, id);
      if (apickup == null) {
        break missingId;
      }

      id = R.id.branch;
      ImageView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      // map and mapp are optional in this layout
      ImageView map = ViewBindings.findChildViewById(rootView, R.id.map);

      // Unlike the required lookups, the two optional lookups leave id unchanged, so a later
      // failure still reports savedbr or select and never map or mapp.
      ImageView mapp = ViewBindings.findChildViewById(rootView, R.id.mapp);

      id = R.id.savedbr;
      ImageView savedbr = ViewBindings.findChildViewById(rootView, id);
      if (savedbr == null) {
        break missingId;
      }

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new BranchmapBinding((RelativeLayout) rootView, adropoff, apickup, branch, map, mapp,
          savedbr, select);
    }
    // Example: if adropoff, apickup and branch exist but savedbr does not, id is R.id.savedbr at
    // the break, and the message names that resource regardless of whether map or mapp were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
