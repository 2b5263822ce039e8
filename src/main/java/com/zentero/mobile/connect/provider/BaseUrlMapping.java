package com.zentero.mobile.connect.provider;

/**
 * The {@link BaseUrlMapping} defines base URLs for every provider mode and domain.
 *
 */
public enum BaseUrlMapping {
    LIVE_DEFAULT(Connect.ProviderMode.LIVE, Connect.ProviderDomain.DEFAULT, "https://zentero.com"),
    TEST_DEFAULT(Connect.ProviderMode.TEST, Connect.ProviderDomain.DEFAULT, "https://test.zentero.com"),
    LIVE_EU(Connect.ProviderMode.LIVE, Connect.ProviderDomain.EU, "https://eu-prod.zentero.com"),
    TEST_EU(Connect.ProviderMode.TEST, Connect.ProviderDomain.EU, "https://eu-test.zentero.com");

    /**
     * Provider mode.
     */
    private final Connect.ProviderMode mode;

    /**
     * Provider domain.
     */
    private final Connect.ProviderDomain domain;

    /**
     * Base URL.
     */
    private final String baseUrl;

    BaseUrlMapping(final Connect.ProviderMode mode, final Connect.ProviderDomain domain, final String baseUrl) {
        this.mode = mode;
        this.domain = domain;
        this.baseUrl = baseUrl;
    }

    /**
     * Returns the base URL which is associated with the combination of the provider {@code mode}
     * and {@code domain}.
     *
     * @param mode   provider mode
     * @param domain provider domain
     * @return the base URL which is associated with the combination of provider
     * {@code mode} and {@code domain}
     */
    public static String getBaseUrl(final Connect.ProviderMode mode,
                                    final Connect.ProviderDomain domain) {
        // Each mode and domain pair appears once among the constants, so the first match is the
        // only match.
        for (final BaseUrlMapping mapping : values()) {
            if (mapping.mode == mode && mapping.domain == domain) {
                return mapping.baseUrl;
            }
        }
        // Any pair without an entry, a null mode or domain included, resolves to the live default
        // URL instead of failing, so unmatched settings reach the production host.
        return LIVE_DEFAULT.baseUrl;
    }

}
