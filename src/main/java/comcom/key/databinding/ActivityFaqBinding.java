/*
 * Wraps the activity_faq layout, whose RelativeLayout root holds a progress bar, a WebView, a text
 * view and four image views. bind takes the root itself as activitySettings, then looks up the
 * seven children in a fixed order. It throws a NullPointerException naming the first absent id.
 * The inflate overloads only create the tree and pass it to bind.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comcom.key.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySettings;

  @NonNull
  public final ProgressBar idFaqProgressBar;

  @NonNull
  public final WebView idFaqWebView;

  @NonNull
  public final TextView managetxt;

  @NonNull
  public final ImageView setAccount;

  @NonNull
  public final ImageView setBook;

  @NonNull
  public final ImageView setManage;

  @NonNull
  public final ImageView setOther;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySettings, @NonNull ProgressBar idFaqProgressBar,
      @NonNull WebView idFaqWebView, @NonNull TextView managetxt, @NonNull ImageView setAccount,
      @NonNull ImageView setBook, @NonNull ImageView setManage, @NonNull ImageView setOther) {
    this.rootView = rootView;
    this.activitySettings = activitySettings;
    this.idFaqProgressBar = idFaqProgressBar;
    this.idFaqWebView = idFaqWebView;
    this.managetxt = managetxt;
    this.setAccount = setAccount;
    this.setBook = setBook;
    this.setManage = setManage;
    this.setOther = setOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by parent.addView after
    // inflation.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // ahead of any missing-id check. id is still unassigned here. This compiles because the code
      // after the block is reached only by breaks, and each break follows an assignment.
      RelativeLayout activitySettings = (RelativeLayout) rootView;

      id = R.id.id_faq_progressBar;
      ProgressBar idFaqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idFaqProgressBar == null) {
        break missingId;
      }

      id = R.id.id_faq_webView;
      WebView idFaqWebView = ViewBindings.findChildViewById(rootView, id);
      if (idFaqWebView == null) {
        break missingId;
      }

      id = R.id.managetxt;
      TextView managetxt = ViewBindings.findChildViewById(rootView, id);
      if (managetxt == null) {
        break missingId;
      }

      id = R.id.set_account;
      ImageView setAccount = ViewBindings.findChildViewById(rootView, id);
      if (setAccount == null) {
        break missingId;
      }

      id = R.id.set_book;
      ImageView setBook = ViewBindings.findChildViewById(rootView, id);
      if (setBook == null) {
        break missingId;
      }

      id = R.id.set_manage;
      ImageView setManage = ViewBindings.findChildViewById(rootView, id);
      if (setManage == null) {
        break missingId;
      }

      id = R.id.set_other;
      ImageView setOther = ViewBindings.findChildViewById(rootView, id);
      if (setOther == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as activitySettings.
      return new ActivityFaqBinding((RelativeLayout) rootView, activitySettings, idFaqProgressBar,
          idFaqWebView, managetxt, setAccount, setBook, setManage, setOther);
    }
    // With both id_faq_webView and set_other absent, id still holds id_faq_webView here, since
    // that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
