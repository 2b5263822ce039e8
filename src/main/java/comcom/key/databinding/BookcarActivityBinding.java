/*
 * Connects the views of the bookcar_activity layout to typed, final fields so callers can reach
 * each child without their own lookups. A caller can pass a LayoutInflater to inflate, which
 * builds the tree from R.layout.bookcar_activity, optionally attaches it to a parent and hands the
 * root to bind. A caller can also pass an already inflated root straight to bind. bind looks up
 * every required child id under that root in a fixed order, and calls the private constructor to
 * store the references only when every lookup returns a view. The first id that finds nothing
 * aborts the binding with a NullPointerException naming that id, so a returned binding never holds
 * a null field.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatra.CustomFont.NativelyCustomTextView;

import comcom.key.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same view objects for its whole life.
 */
public final class BookcarActivityBinding implements ViewBinding {
  /**
   * The inflated or supplied root. bind casts its argument to RelativeLayout, so the layout's top
   * element must be a RelativeLayout or some subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields typed only as View take the lookup result without a narrower cast, so the layout may
   * use any view class for these ids. Only their presence is checked.
   */
  @NonNull
  public final View alternum;

  @NonNull
  public final ImageView bookAccount;

  @NonNull
  public final ImageView bookManage;

  @NonNull
  public final ImageView bookOther;

  @NonNull
  public final View date;

  @NonNull
  public final View day;

  @NonNull
  public final View ddate;

  @NonNull
  public final View dday;

  @NonNull
  public final View delivery;

  @NonNull
  public final RelativeLayout deliveryRlSearch;

  @NonNull
  public final RelativeLayout deliverymodeoff;

  /**
   * Unlike the neighbouring container fields, this one is a LinearLayout, so the element with id
   * deliverymodeon must be a LinearLayout or subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout deliverymodeon;

  @NonNull
  public final ImageView deliveryupSerch;

  @NonNull
  public final View dmonth;

  @NonNull
  public final View drop;

  @NonNull
  public final ImageView dropSerch;

  @NonNull
  public final RelativeLayout dropdate;

  @NonNull
  public final RelativeLayout dropoffRlSearch;

  @NonNull
  public final View dropofftxt;

  @NonNull
  public final View dtime;

  /**
   * Typed as the custom NativelyCustomTextView, so the element with id editText must be that class
   * or a subclass.
   */
  @NonNull
  public final NativelyCustomTextView editText;

  @NonNull
  public final View editdeliveryup;

  @NonNull
  public final View editdropup;

  @NonNull
  public final View editpickup;

  @NonNull
  public final View editreturnup;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final RelativeLayout idDropoffRootLayout;

  @NonNull
  public final View idHoursSelectHoursTxt;

  @NonNull
  public final RelativeLayout idHoursSelectRootLayout;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowUp;

  /**
   * Button, ImageView, TextView and layout fields follow the same rule as editText. The found view
   * is cast to the field type, so an element of an unrelated class under the same id fails while
   * binding.
   */
  @NonNull
  public final Button ksa;

  @NonNull
  public final View loc;

  @NonNull
  public final View loc2;

  @NonNull
  public final View locc;

  @NonNull
  public final View loccreturn;

  @NonNull
  public final View month;

  @NonNull
  public final Button monthlyNew;

  @NonNull
  public final View pick;

  @NonNull
  public final RelativeLayout pickdate;

  @NonNull
  public final RelativeLayout pickupRlSearch;

  @NonNull
  public final ImageView pickupSerch;

  @NonNull
  public final View pickuptxt;

  @NonNull
  public final Button promo;

  @NonNull
  public final RelativeLayout returnNew;

  @NonNull
  public final RelativeLayout returnRlSearch;

  @NonNull
  public final View returntext;

  @NonNull
  public final ImageView returnupSerch;

  @NonNull
  public final View rightSamplebook;

  @NonNull
  public final RelativeLayout rlSearhcar;

  @NonNull
  public final RelativeLayout rlSelectMonth;

  @NonNull
  public final View samplebook;

  @NonNull
  public final ImageView searchcar;

  @NonNull
  public final Button selectGetit;

  @NonNull
  public final Button selectHouryl;

  @NonNull
  public final Button selectMonthly;

  @NonNull
  public final Button selectPickitup;

  @NonNull
  public final ImageView setBook;

  @NonNull
  public final TextView tvMonthTxt;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final Button uk;

  /**
   * Takes each already found, non-null view in field declaration order, and bind is its only
   * caller. Many parameters share the type View, so a reordered argument still compiles but puts
   * views in the wrong fields. Adding or moving a view means changing the field, this parameter
   * list and the call in bind together.
   */
  private BookcarActivityBinding(@NonNull RelativeLayout rootView, @NonNull View alternum,
      @NonNull ImageView bookAccount, @NonNull ImageView bookManage, @NonNull ImageView bookOther,
      @NonNull View date, @NonNull View day, @NonNull View ddate, @NonNull View dday,
      @NonNull View delivery, @NonNull RelativeLayout deliveryRlSearch,
      @NonNull RelativeLayout deliverymodeoff, @NonNull LinearLayout deliverymodeon,
      @NonNull ImageView deliveryupSerch, @NonNull View dmonth, @NonNull View drop,
      @NonNull ImageView dropSerch, @NonNull RelativeLayout dropdate,
      @NonNull RelativeLayout dropoffRlSearch, @NonNull View dropofftxt, @NonNull View dtime,
      @NonNull NativelyCustomTextView editText, @NonNull View editdeliveryup,
      @NonNull View editdropup, @NonNull View editpickup, @NonNull View editreturnup,
      @NonNull ImageView homeImage, @NonNull RelativeLayout idDropoffRootLayout,
      @NonNull View idHoursSelectHoursTxt, @NonNull RelativeLayout idHoursSelectRootLayout,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgArrowUp, @NonNull Button ksa,
      @NonNull View loc, @NonNull View loc2, @NonNull View locc, @NonNull View loccreturn,
      @NonNull View month, @NonNull Button monthlyNew, @NonNull View pick,
      @NonNull RelativeLayout pickdate, @NonNull RelativeLayout pickupRlSearch,
      @NonNull ImageView pickupSerch, @NonNull View pickuptxt, @NonNull Button promo,
      @NonNull RelativeLayout returnNew, @NonNull RelativeLayout returnRlSearch,
      @NonNull View returntext, @NonNull ImageView returnupSerch,
      @NonNull View rightSamplebook, @NonNull RelativeLayout rlSearhcar,
      @NonNull RelativeLayout rlSelectMonth, @NonNull View samplebook,
      @NonNull ImageView searchcar, @NonNull Button selectGetit, @NonNull Button selectHouryl,
      @NonNull Button selectMonthly, @NonNull Button selectPickitup, @NonNull ImageView setBook,
      @NonNull TextView tvMonthTxt, @NonNull TextView txtValue, @NonNull Button uk) {
    // Plain assignments with no checks; non-nullness is guaranteed by the lookups in bind, not
    // here.
    this.rootView = rootView;
    this.alternum = alternum;
    this.bookAccount = bookAccount;
    this.bookManage = bookManage;
    this.bookOther = bookOther;
    this.date = date;
    this.day = day;
    this.ddate = ddate;
    this.dday = dday;
    this.delivery = delivery;
    this.deliveryRlSearch = deliveryRlSearch;
    this.deliverymodeoff = deliverymodeoff;
    this.deliverymodeon = deliverymodeon;
    this.deliveryupSerch = deliveryupSerch;
    this.dmonth = dmonth;
    this.drop = drop;
    this.dropSerch = dropSerch;
    this.dropdate = dropdate;
    this.dropoffRlSearch = dropoffRlSearch;
    this.dropofftxt = dropofftxt;
    this.dtime = dtime;
    this.editText = editText;
    this.editdeliveryup = editdeliveryup;
    this.editdropup = editdropup;
    this.editpickup = editpickup;
    this.editreturnup = editreturnup;
    this.homeImage = homeImage;
    this.idDropoffRootLayout = idDropoffRootLayout;
    this.idHoursSelectHoursTxt = idHoursSelectHoursTxt;
    this.idHoursSelectRootLayout = idHoursSelectRootLayout;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowUp = imgArrowUp;
    this.ksa = ksa;
    this.loc = loc;
    this.loc2 = loc2;
    this.locc = locc;
    this.loccreturn = loccreturn;
    this.month = month;
    this.monthlyNew = monthlyNew;
    this.pick = pick;
    this.pickdate = pickdate;
    this.pickupRlSearch = pickupRlSearch;
    this.pickupSerch = pickupSerch;
    this.pickuptxt = pickuptxt;
    this.promo = promo;
    this.returnNew = returnNew;
    this.returnRlSearch = returnRlSearch;
    this.returntext = returntext;
    this.returnupSerch = returnupSerch;
    this.rightSamplebook = rightSamplebook;
    this.rlSearhcar = rlSearhcar;
    this.rlSelectMonth = rlSelectMonth;
    this.samplebook = samplebook;
    this.searchcar = searchcar;
    this.selectGetit = selectGetit;
    this.selectHouryl = selectHouryl;
    this.selectMonthly = selectMonthly;
    this.selectPickitup = selectPickitup;
    this.setBook = setBook;
    this.tvMonthTxt = tvMonthTxt;
    this.txtValue = txtValue;
    this.uk = uk;
  }

  /**
   * Returns the same root that bind received, as the ViewBinding interface requires. The return
   * type is narrowed to RelativeLayout because bind only produces a binding for such a root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookcarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the layout_width and layout_height
    // attributes of the layout's root element. Use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build LayoutParams for the root even when attachToParent
   * is false. When attachToParent is true, parent must be non-null, because it is dereferenced
   * directly below.
   */
  @NonNull
  public static BookcarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, which keeps the returned view equal to the
    // layout root. With true, LayoutInflater would return the parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.bookcar_activity, parent, false);
    // The view is attached before bind runs, so if bind then throws, the inflated tree stays added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout whose descendants carry all the ids below. The lookups
   * search the views under rootView, and each found view is passed to the constructor.
   */
  @NonNull
  public static BookcarActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is set before every lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // Labeled block used as one exit for every failed lookup. Each null result breaks to the error
    // path after the block, while full success returns from inside it, so code after the block
    // runs only on failure.
    missingId: {
      id = R.id.alternum;
      // findChildViewById is generic, so its result is cast to the declared local type here. A
      // null return means no view under rootView carries this id.
      View alternum = ViewBindings.findChildViewById(rootView, id);
      if (alternum == null) {
        // Stops at the first missing id, and later ids are not checked, so when several views are
        // absent only the earliest in this sequence is reported. For example, if book_manage and
        // uk are both absent, alternum and book_account are found, the book_manage lookup returns
        // null, and the error names book_manage.
        break missingId;
      }

      id = R.id.book_account;
      ImageView bookAccount = ViewBindings.findChildViewById(rootView, id);
      if (bookAccount == null) {
        break missingId;
      }

      id = R.id.book_manage;
      ImageView bookManage = ViewBindings.findChildViewById(rootView, id);
      if (bookManage == null) {
        break missingId;
      }

      id = R.id.book_other;
      ImageView bookOther = ViewBindings.findChildViewById(rootView, id);
      if (bookOther == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      View day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.ddate;
      View ddate = ViewBindings.findChildViewById(rootView, id);
      if (ddate == null) {
        break missingId;
      }

      id = R.id.dday;
      View dday = ViewBindings.findChildViewById(rootView, id);
      if (dday == null) {
        break missingId;
      }

      id = R.id.delivery;
      View delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_rl_search;
      RelativeLayout deliveryRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRlSearch == null) {
        break missingId;
      }

      id = R.id.deliverymodeoff;
      RelativeLayout deliverymodeoff = ViewBindings.findChildViewById(rootView, id);
      if (deliverymodeoff == null) {
        break missingId;
      }

      id = R.id.deliverymodeon;
      LinearLayout deliverymodeon = ViewBindings.findChildViewById(rootView, id);
      if (deliverymodeon == null) {
        break missingId;
      }

      id = R.id.deliveryup_serch;
      ImageView deliveryupSerch = ViewBindings.findChildViewById(rootView, id);
      if (deliveryupSerch == null) {
        break missingId;
      }

      id = R.id.dmonth;
      View dmonth = ViewBindings.findChildViewById(rootView, id);
      if (dmonth == null) {
        break missingId;
      }

      id = R.id.drop;
      View drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.drop_serch;
      ImageView dropSerch = ViewBindings.findChildViewById(rootView, id);
      if (dropSerch == null) {
        break missingId;
      }

      id = R.id.dropdate;
      RelativeLayout dropdate = ViewBindings.findChildViewById(rootView, id);
      if (dropdate == null) {
        break missingId;
      }

      id = R.id.dropoff_rl_search;
      RelativeLayout dropoffRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (dropoffRlSearch == null) {
        break missingId;
      }

      id = R.id.dropofftxt;
      View dropofftxt = ViewBindings.findChildViewById(rootView, id);
      if (dropofftxt == null) {
        break missingId;
      }

      id = R.id.dtime;
      View dtime = ViewBindings.findChildViewById(rootView, id);
      if (dtime == null) {
        break missingId;
      }

      id = R.id.editText;
      // A null result passes the generic cast and reaches the check below. A view of the wrong
      // class throws ClassCastException at this assignment, before the check.
      NativelyCustomTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editdeliveryup;
      View editdeliveryup = ViewBindings.findChildViewById(rootView, id);
      if (editdeliveryup == null) {
        break missingId;
      }

      id = R.id.editdropup;
      View editdropup = ViewBindings.findChildViewById(rootView, id);
      if (editdropup == null) {
        break missingId;
      }

      id = R.id.editpickup;
      View editpickup = ViewBindings.findChildViewById(rootView, id);
      if (editpickup == null) {
        break missingId;
      }

      id = R.id.editreturnup;
      View editreturnup = ViewBindings.findChildViewById(rootView, id);
      if (editreturnup == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.id_dropoff_root_layout;
      RelativeLayout idDropoffRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (idDropoffRootLayout == null) {
        break missingId;
      }

      // The R.id constant keeps the exact name from the layout, while the field and local use the
      // camel-case form, here id_hoursSelect_hoursTxt becoming idHoursSelectHoursTxt. Renaming the
      // id in the layout changes both.
      id = R.id.id_hoursSelect_hoursTxt;
      View idHoursSelectHoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (idHoursSelectHoursTxt == null) {
        break missingId;
      }

      id = R.id.id_hoursSelect_root_layout;
      RelativeLayout idHoursSelectRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (idHoursSelectRootLayout == null) {
        break missingId;
      }

      id = R.id.imgArrowDown;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgArrowUp;
      ImageView imgArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.ksa;
      Button ksa = ViewBindings.findChildViewById(rootView, id);
      if (ksa == null) {
        break missingId;
      }

      id = R.id.loc;
      View loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.loc2;
      View loc2 = ViewBindings.findChildViewById(rootView, id);
      if (loc2 == null) {
        break missingId;
      }

      id = R.id.locc;
      View locc = ViewBindings.findChildViewById(rootView, id);
      if (locc == null) {
        break missingId;
      }

      id = R.id.loccreturn;
      View loccreturn = ViewBindings.findChildViewById(rootView, id);
      if (loccreturn == null) {
        break missingId;
      }

      id = R.id.month;
      View month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthlyNew;
      Button monthlyNew = ViewBindings.findChildViewById(rootView, id);
      if (monthlyNew == null) {
        break missingId;
      }

      id = R.id.pick;
      View pick = ViewBindings.findChildViewById(rootView, id);
      if (pick == null) {
        break missingId;
      }

      id = R.id.pickdate;
      RelativeLayout pickdate = ViewBindings.findChildViewById(rootView, id);
      if (pickdate == null) {
        break missingId;
      }

      id = R.id.pickup_rl_search;
      RelativeLayout pickupRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickupRlSearch == null) {
        break missingId;
      }

      id = R.id.pickup_serch;
      ImageView pickupSerch = ViewBindings.findChildViewById(rootView, id);
      if (pickupSerch == null) {
        break missingId;
      }

      id = R.id.pickuptxt;
      View pickuptxt = ViewBindings.findChildViewById(rootView, id);
      if (pickuptxt == null) {
        break missingId;
      }

      id = R.id.promo;
      Button promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.return_new;
      RelativeLayout returnNew = ViewBindings.findChildViewById(rootView, id);
      if (returnNew == null) {
        break missingId;
      }

      id = R.id.return_rl_search;
      RelativeLayout returnRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (returnRlSearch == null) {
        break missingId;
      }

      id = R.id.returntext;
      View returntext = ViewBindings.findChildViewById(rootView, id);
      if (returntext == null) {
        break missingId;
      }

      id = R.id.returnup_serch;
      ImageView returnupSerch = ViewBindings.findChildViewById(rootView, id);
      if (returnupSerch == null) {
        break missingId;
      }

      id = R.id.right_samplebook;
      View rightSamplebook = ViewBindings.findChildViewById(rootView, id);
      if (rightSamplebook == null) {
        break missingId;
      }

      id = R.id.rl_Searhcar;
      RelativeLayout rlSearhcar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearhcar == null) {
        break missingId;
      }

      id = R.id.rlSelectMonth;
      RelativeLayout rlSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMonth == null) {
        break missingId;
      }

      id = R.id.samplebook;
      View samplebook = ViewBindings.findChildViewById(rootView, id);
      if (samplebook == null) {
        break missingId;
      }

      id = R.id.searchcar;
      ImageView searchcar = ViewBindings.findChildViewById(rootView, id);
      if (searchcar == null) {
        break missingId;
      }

      id = R.id.select_getit;
      Button selectGetit = ViewBindings.findChildViewById(rootView, id);
      if (selectGetit == null) {
        break missingId;
      }

      id = R.id.select_houryl;
      Button selectHouryl = ViewBindings.findChildViewById(rootView, id);
      if (selectHouryl == null) {
        break missingId;
      }

      id = R.id.select_monthly;
      Button selectMonthly = ViewBindings.findChildViewById(rootView, id);
      if (selectMonthly == null) {
        break missingId;
      }

      id = R.id.select_pickitup;
      Button selectPickitup = ViewBindings.findChildViewById(rootView, id);
      if (selectPickitup == null) {
        break missingId;
      }

      id = R.id.set_book;
      ImageView setBook = ViewBindings.findChildViewById(rootView, id);
      if (setBook == null) {
        break missingId;
      }

      id = R.id.tvMonthTxt;
      TextView tvMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTxt == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every id in the sequence resolved to a
      // non-null view.
      id = R.id.uk;
      Button uk = ViewBindings.findChildViewById(rootView, id);
      if (uk == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all children are found. A root of
      // another class therefore passes every lookup and then throws ClassCastException instead of
      // the missing-view error.
      return new BookcarActivityBinding((RelativeLayout) rootView, alternum, bookAccount,
          bookManage, bookOther, date, day, ddate, dday, delivery, deliveryRlSearch,
          deliverymodeoff, deliverymodeon, deliveryupSerch, dmonth, drop, dropSerch, dropdate,
          dropoffRlSearch, dropofftxt, dtime, editText, editdeliveryup, editdropup, editpickup,
          editreturnup, homeImage, idDropoffRootLayout, idHoursSelectHoursTxt,
          idHoursSelectRootLayout, imgArrowDown, imgArrowUp, ksa, loc, loc2, locc, loccreturn,
          month, monthlyNew, pick, pickdate, pickupRlSearch, pickupSerch, pickuptxt, promo,
          returnNew, returnRlSearch, returntext, returnupSerch, rightSamplebook, rlSearhcar,
          rlSelectMonth, samplebook, searchcar, selectGetit, selectHouryl, selectMonthly,
          selectPickitup, setBook, tvMonthTxt, txtValue, uk);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message reads like Missing required view with ID:
    // <package>:id/book_manage rather than a raw integer. If the id had no resource entry,
    // getResourceName would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partially bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
