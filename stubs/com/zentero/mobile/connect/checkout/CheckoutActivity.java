// Stand-in for the checkout SDK's payment screen (the SDK can't be had), built in code. It shows
// the checkout id, the payment brands and the provider mode, with a Pay and a Cancel button.
// Pay submits the checkout: it returns the payment's resource path
// "/v1/checkouts/{checkoutId}/payment" and a SYNC transaction with the first brand offered. It
// never decides that money was paid; the app asks its server for the payment status, and the
// server stand-in answers unpaid unless a test marked that checkout paid. Cancel (or back)
// returns a canceled result; Pay without a checkout id returns a payment error.
package com.zentero.mobile.connect.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentero.mobile.connect.provider.TransactionType;

import java.util.ArrayList;

public class CheckoutActivity extends Activity {
    public static final String EXTRA_CHECKOUT_ID = "com.zentero.mobile.connect.checkout.CHECKOUT_ID";
    public static final String EXTRA_PAYMENT_BRANDS = "com.zentero.mobile.connect.checkout.PAYMENT_BRANDS";
    public static final String EXTRA_PROVIDER_MODE = "com.zentero.mobile.connect.checkout.PROVIDER_MODE";
    public static final String EXTRA_TOTAL_AMOUNT_REQUIRED = "com.zentero.mobile.connect.checkout.TOTAL_AMOUNT_REQUIRED";
    public static final String EXTRA_STC_PAY_QR_CODE_REQUIRED = "com.zentero.mobile.connect.checkout.STC_PAY_QR_CODE_REQUIRED";
    public static final String EXTRA_LOCALE = "com.zentero.mobile.connect.checkout.LOCALE";

    public static final String EXTRA_RESOURCE_PATH = "com.zentero.mobile.connect.checkout.RESOURCE_PATH";
    public static final String EXTRA_PAYMENT_BRAND = "com.zentero.mobile.connect.checkout.PAYMENT_BRAND";
    public static final String EXTRA_TRANSACTION_TYPE = "com.zentero.mobile.connect.checkout.TRANSACTION_TYPE";
    public static final String EXTRA_ERROR_MESSAGE = "com.zentero.mobile.connect.checkout.ERROR_MESSAGE";

    Button pay;
    Button cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Checkout");
        final String checkoutId = getIntent().getStringExtra(EXTRA_CHECKOUT_ID);
        ArrayList<String> brands = getIntent().getStringArrayListExtra(EXTRA_PAYMENT_BRANDS);
        final String brand = brands == null || brands.isEmpty() ? null : brands.get(0);

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        screen.setPadding(pad, pad, pad, pad);
        text(screen, "Checkout: " + checkoutId);
        text(screen, "Payment brand: " + (brands == null ? "" : TextUtils.join(", ", brands)));
        text(screen, "Mode: " + getIntent().getStringExtra(EXTRA_PROVIDER_MODE));

        pay = new Button(this);
        pay.setText("Pay");
        pay.setOnClickListener(v -> {
            Intent result = new Intent();
            if (TextUtils.isEmpty(checkoutId)) {
                result.putExtra(EXTRA_ERROR_MESSAGE, "No checkout id");
            } else {
                result.putExtra(EXTRA_RESOURCE_PATH, "/v1/checkouts/" + checkoutId + "/payment");
                result.putExtra(EXTRA_PAYMENT_BRAND, brand);
                result.putExtra(EXTRA_TRANSACTION_TYPE, TransactionType.SYNC.name());
            }
            setResult(RESULT_OK, result);
            finish();
        });
        screen.addView(pay);

        cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        screen.addView(cancel);
        setContentView(screen);
    }

    private void text(LinearLayout screen, String s) {
        TextView view = new TextView(this);
        view.setText(s);
        screen.addView(view);
    }
}
