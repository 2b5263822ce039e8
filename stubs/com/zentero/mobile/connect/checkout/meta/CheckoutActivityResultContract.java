// Stand-in for the checkout SDK's activity result contract (the SDK can't be had): it opens the
// stand-in CheckoutActivity with the settings and turns what that screen returns into a
// CheckoutActivityResult.
package com.zentero.mobile.connect.checkout.meta;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zentero.mobile.connect.checkout.CheckoutActivity;
import com.zentero.mobile.connect.provider.PaymentError;
import com.zentero.mobile.connect.provider.PaymentParams;
import com.zentero.mobile.connect.provider.Transaction;
import com.zentero.mobile.connect.provider.TransactionType;

import java.util.ArrayList;

public class CheckoutActivityResultContract extends ActivityResultContract<CheckoutSettings, CheckoutActivityResult> {

    @Override
    public Intent createIntent(Context context, CheckoutSettings settings) {
        return new Intent(context, CheckoutActivity.class)
                .putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, settings.getCheckoutId())
                .putStringArrayListExtra(CheckoutActivity.EXTRA_PAYMENT_BRANDS, new ArrayList<>(settings.getPaymentBrands()))
                .putExtra(CheckoutActivity.EXTRA_PROVIDER_MODE, String.valueOf(settings.getProviderMode()))
                .putExtra(CheckoutActivity.EXTRA_TOTAL_AMOUNT_REQUIRED, settings.isTotalAmountRequired())
                .putExtra(CheckoutActivity.EXTRA_STC_PAY_QR_CODE_REQUIRED, settings.isSTCPayQrCodeRequired())
                .putExtra(CheckoutActivity.EXTRA_LOCALE, settings.getLocale());
    }

    /** Anything but RESULT_OK with data (back pressed, Cancel) is a canceled checkout. */
    @Override
    public CheckoutActivityResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new CheckoutActivityResult(true, null, null, null);
        }
        String error = intent.getStringExtra(CheckoutActivity.EXTRA_ERROR_MESSAGE);
        if (error != null) {
            return new CheckoutActivityResult(false, null, null, new PaymentError(error));
        }
        Transaction transaction = new Transaction(
                new PaymentParams(intent.getStringExtra(CheckoutActivity.EXTRA_PAYMENT_BRAND)),
                TransactionType.valueOf(intent.getStringExtra(CheckoutActivity.EXTRA_TRANSACTION_TYPE)));
        return new CheckoutActivityResult(false, intent.getStringExtra(CheckoutActivity.EXTRA_RESOURCE_PATH), transaction, null);
    }
}
