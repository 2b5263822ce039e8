/*
 * Connects the views of the activity_profile layout to typed, final fields so callers can reach
 * each one without their own id lookups. The inflate methods build the view tree with a
 * LayoutInflater and then pass its root to bind. bind can also be called directly on a tree that
 * already exists. bind looks up each required id under that root in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise it hands
 * every found view to the private constructor. The resulting object only holds references, and
 * getRoot returns the same root that was bound.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound to. Binding another tree means calling bind or inflate again and getting a new
 * instance.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * This field is the view passed to bind, not one found by id, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is bound from R.id.Points_accounts, the first id bind looks up. If several views are
   * absent, this is the one the error reports.
   */
  @NonNull
  public final TextView PointsAccounts;

  @NonNull
  public final ImageView account;

  @NonNull
  public final ImageView book;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView companycodeDynamic;

  @NonNull
  public final TextView companycodeStatic;

  @NonNull
  public final TextView companynameArDynamic;

  @NonNull
  public final TextView companynameArStatic;

  @NonNull
  public final TextView companynameEnDynamic;

  @NonNull
  public final TextView companynameEnStatic;

  /**
   * This field and the other dynamic and static fields are declared as plain View. Callers
   * therefore get only the View API and must cast before using any subclass method. The layout may
   * place any view class under these ids without breaking bind.
   */
  @NonNull
  public final View dynamicDob;

  @NonNull
  public final View dynamicEmail;

  @NonNull
  public final View dynamicExpiryid;

  @NonNull
  public final View dynamicExpirylic;

  @NonNull
  public final View dynamicIdnum;

  @NonNull
  public final View dynamicLicnum;

  @NonNull
  public final View dynamicMobileno;

  @NonNull
  public final View dynamicName;

  @NonNull
  public final View dynamicNational;

  @NonNull
  public final ImageView manage;

  @NonNull
  public final ImageView other;

  @NonNull
  public final TextView platpoint;

  @NonNull
  public final TextView primaryEmailDynamic;

  @NonNull
  public final TextView primaryEmailStatic;

  @NonNull
  public final TextView primaryNameDynamic;

  @NonNull
  public final TextView primaryNameStatic;

  @NonNull
  public final TextView primaryPhoneDynamic;

  @NonNull
  public final TextView primaryPhoneStatic;

  @NonNull
  public final TextView primaryPositonDynamic;

  @NonNull
  public final TextView primaryPositonStatic;

  /**
   * The view under each rl id must be a RelativeLayout. Otherwise the typed assignment in bind
   * fails before the missing-view check can run.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlCorp;

  /**
   * rlCorp1 through rlCorp6 come from ids written with a double underscore, R.id.rl__corp_1 to
   * R.id.rl__corp_6. Renaming those ids in the layout also requires changing the lookups in bind.
   */
  @NonNull
  public final RelativeLayout rlCorp1;

  @NonNull
  public final RelativeLayout rlCorp2;

  @NonNull
  public final RelativeLayout rlCorp3;

  @NonNull
  public final RelativeLayout rlCorp4;

  @NonNull
  public final RelativeLayout rlCorp5;

  @NonNull
  public final RelativeLayout rlCorp6;

  @NonNull
  public final RelativeLayout rlInd;

  /**
   * scrool must be a ScrollView under R.id.scrool, under the same typing rule as the
   * RelativeLayout fields.
   */
  @NonNull
  public final ScrollView scrool;

  @NonNull
  public final TextView secondaryEmailDynamic;

  @NonNull
  public final TextView secondaryEmailStatic;

  @NonNull
  public final TextView secondaryNameDynamic;

  @NonNull
  public final TextView secondaryNameStatic;

  @NonNull
  public final TextView secondaryPhoneDynamic;

  @NonNull
  public final TextView secondaryPhoneStatic;

  @NonNull
  public final TextView secondaryPositionDynamic;

  @NonNull
  public final TextView secondaryPositionStatic;

  @NonNull
  public final View staticClickid;

  @NonNull
  public final View staticClicklic;

  @NonNull
  public final View staticDob;

  /**
   * staticEmail is bound from R.id.static_Email, which has a capital E. Resource names are
   * case-sensitive, so a layout id of static_email would not match.
   */
  @NonNull
  public final View staticEmail;

  @NonNull
  public final View staticExpiry;

  @NonNull
  public final View staticExpirylic;

  @NonNull
  public final View staticIdnum;

  @NonNull
  public final View staticLicnum;

  @NonNull
  public final View staticMobileno;

  @NonNull
  public final View staticName;

  @NonNull
  public final View staticNational;

  /**
   * userId and userName are the last two lookups in bind. If either is absent, every earlier view
   * has already been found.
   */
  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PointsAccounts, @NonNull ImageView account, @NonNull ImageView book,
      @NonNull ImageView cardImage, @NonNull TextView companycodeDynamic,
      @NonNull TextView companycodeStatic, @NonNull TextView companynameArDynamic,
      @NonNull TextView companynameArStatic, @NonNull TextView companynameEnDynamic,
      @NonNull TextView companynameEnStatic, @NonNull View dynamicDob, @NonNull View dynamicEmail,
      @NonNull View dynamicExpiryid, @NonNull View dynamicExpirylic, @NonNull View dynamicIdnum,
      @NonNull View dynamicLicnum, @NonNull View dynamicMobileno, @NonNull View dynamicName,
      @NonNull View dynamicNational, @NonNull ImageView manage, @NonNull ImageView other,
      @NonNull TextView platpoint, @NonNull TextView primaryEmailDynamic,
      @NonNull TextView primaryEmailStatic, @NonNull TextView primaryNameDynamic,
      @NonNull TextView primaryNameStatic, @NonNull TextView primaryPhoneDynamic,
      @NonNull TextView primaryPhoneStatic, @NonNull TextView primaryPositonDynamic,
      @NonNull TextView primaryPositonStatic, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rlCorp,
      @NonNull RelativeLayout rlCorp1, @NonNull RelativeLayout rlCorp2,
      @NonNull RelativeLayout rlCorp3, @NonNull RelativeLayout rlCorp4,
      @NonNull RelativeLayout rlCorp5, @NonNull RelativeLayout rlCorp6, @NonNull RelativeLayout rlInd,
      @NonNull ScrollView scrool, @NonNull TextView secondaryEmailDynamic,
      @NonNull TextView secondaryEmailStatic, @NonNull TextView secondaryNameDynamic,
      @NonNull TextView secondaryNameStatic, @NonNull TextView secondaryPhoneDynamic,
      @NonNull TextView secondaryPhoneStatic, @NonNull TextView secondaryPositionDynamic,
      @NonNull TextView secondaryPositionStatic, @NonNull View staticClickid,
      @NonNull View staticClicklic, @NonNull View staticDob, @NonNull View staticEmail,
      @NonNull View staticExpiry, @NonNull View staticExpirylic, @NonNull View staticIdnum,
      @NonNull View staticLicnum, @NonNull View staticMobileno, @NonNull View staticName,
      @NonNull View staticNational, @NonNull TextView userId, @NonNull TextView userName) {
    // These are plain assignments with no checks. The null checks happen earlier in bind.
    this.rootView = rootView;
    this.PointsAccounts = PointsAccounts;
    this.account = account;
    this.book = book;
    this.cardImage = cardImage;
    this.companycodeDynamic = companycodeDynamic;
    this.companycodeStatic = companycodeStatic;
    this.companynameArDynamic = companynameArDynamic;
    this.companynameArStatic = companynameArStatic;
    this.companynameEnDynamic = companynameEnDynamic;
    this.companynameEnStatic = companynameEnStatic;
    this.dynamicDob = dynamicDob;
    this.dynamicEmail = dynamicEmail;
    this.dynamicExpiryid = dynamicExpiryid;
    this.dynamicExpirylic = dynamicExpirylic;
    this.dynamicIdnum = dynamicIdnum;
    this.dynamicLicnum = dynamicLicnum;
    this.dynamicMobileno = dynamicMobileno;
    this.dynamicName = dynamicName;
    this.dynamicNational = dynamicNational;
    this.manage = manage;
    this.other = other;
    this.platpoint = platpoint;
    this.primaryEmailDynamic = primaryEmailDynamic;
    this.primaryEmailStatic = primaryEmailStatic;
    this.primaryNameDynamic = primaryNameDynamic;
    this.primaryNameStatic = primaryNameStatic;
    this.primaryPhoneDynamic = primaryPhoneDynamic;
    this.primaryPhoneStatic = primaryPhoneStatic;
    this.primaryPositonDynamic = primaryPositonDynamic;
    this.primaryPositonStatic = primaryPositonStatic;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlCorp = rlCorp;
    this.rlCorp1 = rlCorp1;
    this.rlCorp2 = rlCorp2;
    this.rlCorp3 = rlCorp3;
    this.rlCorp4 = rlCorp4;
    this.rlCorp5 = rlCorp5;
    this.rlCorp6 = rlCorp6;
    this.rlInd = rlInd;
    this.scrool = scrool;
    this.secondaryEmailDynamic = secondaryEmailDynamic;
    this.secondaryEmailStatic = secondaryEmailStatic;
    this.secondaryNameDynamic = secondaryNameDynamic;
    this.secondaryNameStatic = secondaryNameStatic;
    this.secondaryPhoneDynamic = secondaryPhoneDynamic;
    this.secondaryPhoneStatic = secondaryPhoneStatic;
    this.secondaryPositionDynamic = secondaryPositionDynamic;
    this.secondaryPositionStatic = secondaryPositionStatic;
    this.staticClickid = staticClickid;
    this.staticClicklic = staticClicklic;
    this.staticDob = staticDob;
    this.staticEmail = staticEmail;
    this.staticExpiry = staticExpiry;
    this.staticExpirylic = staticExpirylic;
    this.staticIdnum = staticIdnum;
    this.staticLicnum = staticLicnum;
    this.staticMobileno = staticMobileno;
    this.staticName = staticName;
    this.staticNational = staticNational;
    this.userId = userId;
    this.userName = userName;
  }

  /**
   * This returns the root as a RelativeLayout, which narrows the View type required by the
   * ViewBinding interface. The cast in bind guarantees that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is for inflating without a parent, for example when the root will be passed to
   * setContentView.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means LayoutInflater has no parent to build layout params from.
    // As a result, layout attributes on the XML root are not applied until some container assigns
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Here the parent, when given, supplies layout params for the root. attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false to the inflater, even when attachToParent is true. The
    // inflater therefore only uses parent for layout params, and adding the root is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the exception is
    // thrown after addView, so an attached root stays in parent.
    return bind(root);
  }

  /**
   * This method works on any tree whose root is a RelativeLayout containing every required id. It
   * returns a new binding for that tree or throws. It never returns null.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id for the error below.
    int id;
    // The labeled block ends with a return, so control reaches the code after the block only
    // through a break. Because id is declared outside the block, its value survives the jump.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id that failed. For
      // example, if Points_accounts is found but account is not, id equals R.id.account when the
      // break runs, and the exception names that resource.
      id = R.id.Points_accounts;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result type is taken from the assignment, so a view of another class under this id causes
      // a ClassCastException instead of the missing-view exception.
      TextView PointsAccounts = ViewBindings.findChildViewById(rootView, id);
      // A single null here ends all further lookups, so later absent views are not checked or
      // reported.
      if (PointsAccounts == null) {
        break missingId;
      }

      id = R.id.account;
      ImageView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.companycode_dynamic;
      TextView companycodeDynamic = ViewBindings.findChildViewById(rootView, id);
      if (companycodeDynamic == null) {
        break missingId;
      }

      id = R.id.companycode_static;
      TextView companycodeStatic = ViewBindings.findChildViewById(rootView, id);
      if (companycodeStatic == null) {
        break missingId;
      }

      id = R.id.companyname_ar_dynamic;
      TextView companynameArDynamic = ViewBindings.findChildViewById(rootView, id);
      if (companynameArDynamic == null) {
        break missingId;
      }

      id = R.id.companyname_ar_static;
      TextView companynameArStatic = ViewBindings.findChildViewById(rootView, id);
      if (companynameArStatic == null) {
        break missingId;
      }

      id = R.id.companyname_en_dynamic;
      TextView companynameEnDynamic = ViewBindings.findChildViewById(rootView, id);
      if (companynameEnDynamic == null) {
        break missingId;
      }

      id = R.id.companyname_en_static;
      TextView companynameEnStatic = ViewBindings.findChildViewById(rootView, id);
      if (companynameEnStatic == null) {
        break missingId;
      }

      // Lookups that assign to a plain View accept any view class, so only the absence of the id
      // can make them fail.
      id = R.id.dynamic_dob;
      View dynamicDob = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDob == null) {
        break missingId;
      }

      id = R.id.dynamic_email;
      View dynamicEmail = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEmail == null) {
        break missingId;
      }

      id = R.id.dynamic_expiryid;
      View dynamicExpiryid = ViewBindings.findChildViewById(rootView, id);
      if (dynamicExpiryid == null) {
        break missingId;
      }

      id = R.id.dynamic_expirylic;
      View dynamicExpirylic = ViewBindings.findChildViewById(rootView, id);
      if (dynamicExpirylic == null) {
        break missingId;
      }

      id = R.id.dynamic_idnum;
      View dynamicIdnum = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIdnum == null) {
        break missingId;
      }

      id = R.id.dynamic_licnum;
      View dynamicLicnum = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLicnum == null) {
        break missingId;
      }

      id = R.id.dynamic_mobileno;
      View dynamicMobileno = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMobileno == null) {
        break missingId;
      }

      id = R.id.dynamic_name;
      View dynamicName = ViewBindings.findChildViewById(rootView, id);
      if (dynamicName == null) {
        break missingId;
      }

      id = R.id.dynamic_national;
      View dynamicNational = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNational == null) {
        break missingId;
      }

      id = R.id.manage;
      ImageView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.other;
      ImageView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.platpoint;
      TextView platpoint = ViewBindings.findChildViewById(rootView, id);
      if (platpoint == null) {
        break missingId;
      }

      id = R.id.primary_email_dynamic;
      TextView primaryEmailDynamic = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmailDynamic == null) {
        break missingId;
      }

      id = R.id.primary_email_static;
      TextView primaryEmailStatic = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmailStatic == null) {
        break missingId;
      }

      id = R.id.primary_name_dynamic;
      TextView primaryNameDynamic = ViewBindings.findChildViewById(rootView, id);
      if (primaryNameDynamic == null) {
        break missingId;
      }

      id = R.id.primary_name_static;
      TextView primaryNameStatic = ViewBindings.findChildViewById(rootView, id);
      if (primaryNameStatic == null) {
        break missingId;
      }

      id = R.id.primary_phone_dynamic;
      TextView primaryPhoneDynamic = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneDynamic == null) {
        break missingId;
      }

      id = R.id.primary_phone_static;
      TextView primaryPhoneStatic = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneStatic == null) {
        break missingId;
      }

      id = R.id.primary_positon_dynamic;
      TextView primaryPositonDynamic = ViewBindings.findChildViewById(rootView, id);
      if (primaryPositonDynamic == null) {
        break missingId;
      }

      id = R.id.primary_positon_static;
      TextView primaryPositonStatic = ViewBindings.findChildViewById(rootView, id);
      if (primaryPositonStatic == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_corp;
      RelativeLayout rlCorp = ViewBindings.findChildViewById(rootView, id);
      if (rlCorp == null) {
        break missingId;
      }

      // The double underscore in this id is part of the resource name and must match the layout
      // exactly.
      id = R.id.rl__corp_1;
      RelativeLayout rlCorp1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCorp1 == null) {
        break missingId;
      }

      id = R.id.rl__corp_2;
      RelativeLayout rlCorp2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCorp2 == null) {
        break missingId;
      }

      id = R.id.rl__corp_3;
      RelativeLayout rlCorp3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCorp3 == null) {
        break missingId;
      }

      id = R.id.rl__corp_4;
      RelativeLayout rlCorp4 = ViewBindings.findChildViewById(rootView, id);
      if (rlCorp4 == null) {
        break missingId;
      }

      id = R.id.rl__corp_5;
      RelativeLayout rlCorp5 = ViewBindings.findChildViewById(rootView, id);
      if (rlCorp5 == null) {
        break missingId;
      }

      id = R.id.rl__corp_6;
      RelativeLayout rlCorp6 = ViewBindings.findChildViewById(rootView, id);
      if (rlCorp6 == null) {
        break missingId;
      }

      id = R.id.rl_ind;
      RelativeLayout rlInd = ViewBindings.findChildViewById(rootView, id);
      if (rlInd == null) {
        break missingId;
      }

      // For this lookup the view under R.id.scrool must be a ScrollView, or the typed assignment
      // fails.
      id = R.id.scrool;
      ScrollView scrool = ViewBindings.findChildViewById(rootView, id);
      if (scrool == null) {
        break missingId;
      }

      id = R.id.secondary_email_dynamic;
      TextView secondaryEmailDynamic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailDynamic == null) {
        break missingId;
      }

      id = R.id.secondary_email_static;
      TextView secondaryEmailStatic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailStatic == null) {
        break missingId;
      }

      id = R.id.secondary_name_dynamic;
      TextView secondaryNameDynamic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNameDynamic == null) {
        break missingId;
      }

      id = R.id.secondary_name_static;
      TextView secondaryNameStatic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNameStatic == null) {
        break missingId;
      }

      id = R.id.secondary_phone_dynamic;
      TextView secondaryPhoneDynamic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneDynamic == null) {
        break missingId;
      }

      id = R.id.secondary_phone_static;
      TextView secondaryPhoneStatic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneStatic == null) {
        break missingId;
      }

      id = R.id.secondary_position_dynamic;
      TextView secondaryPositionDynamic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPositionDynamic == null) {
        break missingId;
      }

      id = R.id.secondary_position_static;
      TextView secondaryPositionStatic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPositionStatic == null) {
        break missingId;
      }

      id = R.id.static_clickid;
      View staticClickid = ViewBindings.findChildViewById(rootView, id);
      if (staticClickid == null) {
        break missingId;
      }

      id = R.id.static_clicklic;
      View staticClicklic = ViewBindings.findChildViewById(rootView, id);
      if (staticClicklic == null) {
        break missingId;
      }

      id = R.id.static_dob;
      View staticDob = ViewBindings.findChildViewById(rootView, id);
      if (staticDob == null) {
        break missingId;
      }

      // This uses the capital-E id static_Email, unlike the lowercase ids around it.
      id = R.id.static_Email;
      View staticEmail = ViewBindings.findChildViewById(rootView, id);
      if (staticEmail == null) {
        break missingId;
      }

      id = R.id.static_expiry;
      View staticExpiry = ViewBindings.findChildViewById(rootView, id);
      if (staticExpiry == null) {
        break missingId;
      }

      id = R.id.static_expirylic;
      View staticExpirylic = ViewBindings.findChildViewById(rootView, id);
      if (staticExpirylic == null) {
        break missingId;
      }

      id = R.id.static_idnum;
      View staticIdnum = ViewBindings.findChildViewById(rootView, id);
      if (staticIdnum == null) {
        break missingId;
      }

      id = R.id.static_licnum;
      View staticLicnum = ViewBindings.findChildViewById(rootView, id);
      if (staticLicnum == null) {
        break missingId;
      }

      id = R.id.static_mobileno;
      View staticMobileno = ViewBindings.findChildViewById(rootView, id);
      if (staticMobileno == null) {
        break missingId;
      }

      id = R.id.static_name;
      View staticName = ViewBindings.findChildViewById(rootView, id);
      if (staticName == null) {
        break missingId;
      }

      id = R.id.static_national;
      View staticNational = ViewBindings.findChildViewById(rootView, id);
      if (staticNational == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // This is the final lookup. Passing its check means every required view was found and the
      // return below runs.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A tree missing a child therefore fails
      // with the NullPointerException below. A complete tree whose root is not a RelativeLayout
      // fails here with a ClassCastException. The argument order must follow the constructor
      // parameters one to one.
      return new ActivityProfileBinding((RelativeLayout) rootView, PointsAccounts, account, book,
          cardImage, companycodeDynamic, companycodeStatic, companynameArDynamic,
          companynameArStatic, companynameEnDynamic, companynameEnStatic, dynamicDob,
          dynamicEmail, dynamicExpiryid, dynamicExpirylic, dynamicIdnum, dynamicLicnum,
          dynamicMobileno, dynamicName, dynamicNational, manage, other, platpoint,
          primaryEmailDynamic, primaryEmailStatic, primaryNameDynamic, primaryNameStatic,
          primaryPhoneDynamic, primaryPhoneStatic, primaryPositonDynamic, primaryPositonStatic, rl1,
          rl2, rl3, rl4, rlCorp, rlCorp1, rlCorp2, rlCorp3, rlCorp4, rlCorp5, rlCorp6, rlInd,
          scrool, secondaryEmailDynamic, secondaryEmailStatic, secondaryNameDynamic,
          secondaryNameStatic, secondaryPhoneDynamic, secondaryPhoneStatic,
          secondaryPositionDynamic, secondaryPositionStatic, staticClickid, staticClicklic,
          staticDob, staticEmail, staticExpiry, staticExpirylic, staticIdnum, staticLicnum,
          staticMobileno, staticName, staticNational, userId, userName);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form. If the id is not known to these resources, it throws Resources.NotFoundException
    // instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a checked exception, so callers
    // of bind or inflate get no compile-time signal. The message is the fixed prefix followed by
    // the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
