/*
 * Collects the thirteen child views of the branchlocations resource, under a RelativeLayout root,
 * into final fields. inflate creates the tree and passes its root to bind, and bind walks the ids
 * in a fixed order. The first id with no matching child ends the walk, and a NullPointerException
 * reports that id's resource name; the constructor runs only when every lookup succeeded. Three
 * children are held as plain View and the rest as ImageView, RecyclerView or EditText.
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

public final class BranchlocationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, like apickup and select, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View adropoff;

  @NonNull
  public final View apickup;

  @NonNull
  public final ImageView branch;

  @NonNull
  public final ImageView locbtAccount;

  @NonNull
  public final ImageView locbtBook;

  @NonNull
  public final ImageView locbtManage;

  @NonNull
  public final ImageView locbtOther;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView pickupSerch;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView savedbr;

  @NonNull
  public final EditText searchEditcar;

  @NonNull
  public final View select;

  private BranchlocationsBinding(@NonNull RelativeLayout rootView, @NonNull View adropoff,
      @NonNull View apickup, @NonNull ImageView branch, @NonNull ImageView locbtAccount,
      @NonNull ImageView locbtBook, @NonNull ImageView locbtManage, @NonNull ImageView locbtOther,
      @NonNull ImageView map, @NonNull ImageView pickupSerch, @NonNull RecyclerView recyclerView,
      @NonNull ImageView savedbr, @NonNull EditText searchEditcar, @NonNull View select) {
    this.rootView = rootView;
    this.adropoff = adropoff;
    this.apickup = apickup;
    this.branch = branch;
    this.locbtAccount = locbtAccount;
    this.locbtBook = locbtBook;
    this.locbtManage = locbtManage;
    this.locbtOther = locbtOther;
    this.map = map;
    this.pickupSerch = pickupSerch;
    this.recyclerView = recyclerView;
    this.savedbr = savedbr;
    this.searchEditcar = searchEditcar;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchlocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchlocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView runs only when attachToParent is true, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.branchlocations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchlocationsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null result from any of the thirteen lookups breaks out with id naming that
    // view, so control skips straight to the error after the block.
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

      id = R.id.locbt_account;
      ImageView locbtAccount = ViewBindings.findChildViewById(rootView, id);
      if (locbtAccount == null) {
        break missingId;
      }

      id = R.id.locbt_book;
      ImageView locbtBook = ViewBindings.findChildViewById(rootView, id);
      if (locbtBook == null) {
        break missingId;
      }

      id = R.id.locbt_manage;
      ImageView locbtManage = ViewBindings.findChildViewById(rootView, id);
      if (locbtManage == null) {
        break missingId;
      }

      id = R.id.locbt_other;
      ImageView locbtOther = ViewBindings.findChildViewById(rootView, id);
      if (locbtOther == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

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

      id = R.id.savedbr;
      ImageView savedbr = ViewBindings.findChildViewById(rootView, id);
      if (savedbr == null) {
        break missingId;
      }

      id = R.id.search_editcar;
      EditText searchEditcar = ViewBindings.findChildViewById(rootView, id);
      if (searchEditcar == null) {
        break missingId;
      }

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the root to be
      // a RelativeLayout, or it throws ClassCastException.
      return new BranchlocationsBinding((RelativeLayout) rootView, adropoff, apickup, branch,
          locbtAccount, locbtBook, locbtManage, locbtOther, map, pickupSerch, recyclerView,
          savedbr, searchEditcar, select);
    }
    // Example: if every view up to map is present but pickup_serch is missing, id equals
    // R.id.pickup_serch and the message ends in id/pickup_serch. Any views that are also missing
    // after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
