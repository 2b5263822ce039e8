// Stand-in for the checkout SDK's settings (the SDK can't be had): the checkout id the app's
// server created, the payment brands to offer, the provider mode and the screen options.
package com.zentero.mobile.connect.checkout.meta;

import com.zentero.mobile.connect.provider.Connect;

import java.util.LinkedHashSet;
import java.util.Set;

public class CheckoutSettings {
    private final String checkoutId;
    private final Set<String> paymentBrands;
    private final Connect.ProviderMode providerMode;
    private boolean totalAmountRequired;
    private boolean stcPayQrCodeRequired;
    private String locale;

    public CheckoutSettings(String checkoutId, Set<String> paymentBrands, Connect.ProviderMode providerMode) {
        this.checkoutId = checkoutId;
        this.paymentBrands = new LinkedHashSet<>(paymentBrands);
        this.providerMode = providerMode;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    /** The brands in the order the app added them. */
    public Set<String> getPaymentBrands() {
        return paymentBrands;
    }

    public Connect.ProviderMode getProviderMode() {
        return providerMode;
    }

    public boolean isTotalAmountRequired() {
        return totalAmountRequired;
    }

    public void setTotalAmountRequired(boolean totalAmountRequired) {
        this.totalAmountRequired = totalAmountRequired;
    }

    public boolean isSTCPayQrCodeRequired() {
        return stcPayQrCodeRequired;
    }

    public void setSTCPayQrCodeRequired(boolean stcPayQrCodeRequired) {
        this.stcPayQrCodeRequired = stcPayQrCodeRequired;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
