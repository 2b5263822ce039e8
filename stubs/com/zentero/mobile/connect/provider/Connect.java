// Stand-in for the checkout SDK's Connect class (the SDK can't be had): only the provider mode
// (test or live server) and provider domain that the app and BaseUrlMapping name.
package com.zentero.mobile.connect.provider;

public class Connect {
    public enum ProviderMode { TEST, LIVE }

    public enum ProviderDomain { DEFAULT, EU }
}
