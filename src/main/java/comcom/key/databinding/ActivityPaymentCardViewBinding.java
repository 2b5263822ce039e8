/*
 * Holds the one required view of the activity_payment_card_view layout, a card view of the
 * imported CreditCardView class, together with the RelativeLayout root. inflate creates the layout
 * and passes its root to bind. bind resolves the single ID or throws a NullPointerException naming
 * it.
 */
package comcom.key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.creditcarddesign.CreditCardView;

import comcom.key.R;

public final class ActivityPaymentCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a CreditCardView or a subclass of it; the assignment in bind casts the found view, so
   * any other class throws ClassCastException.
   */
  @NonNull
  public final CreditCardView card5;

  private ActivityPaymentCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CreditCardView card5) {
    this.rootView = rootView;
    this.card5 = card5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means card_5 was absent, and the message below names
    // it.
    missingId: {
      id = R.id.card_5;
      CreditCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after the lookup succeeds, so a missing
      // card_5 is reported before a wrong root type.
      return new ActivityPaymentCardViewBinding((RelativeLayout) rootView, card5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
