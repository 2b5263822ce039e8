/*
 * Opens the cdw-plus-terms page under Urls.BaseUrl in a WebView, using the bare path for Arabic
 * and the "en/" path otherwise. For Arabic it also mirrors the window layout right to left.
 */
package com.fenvatra.Activity

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.fenvatra.Activities.BaseActivity
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Urls
import comcom.key.databinding.ActivityCdwplusTermsNconditionsBinding

/**
 * Shows the terms and conditions of the CDW and CDW Plus insurance extras (the info icon on their rows in the
 * extras list) as the site's page in a WebView, in the app's language.
 */
class CDWPlusTermsNConditionsActivity : BaseActivity() {
    private lateinit var binding: ActivityCdwplusTermsNconditionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout direction comes from "language" in myPrefs, defaulting to "en". The page URL
        // is chosen separately, from LanguageHelper's status compared ignoring case.
        val language = getSharedPreferences("myPrefs", MODE_PRIVATE).getString("language", "en")
        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        binding = ActivityCdwplusTermsNconditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With a plain WebViewClient set, links tapped inside the page load in this WebView rather
        // than being handed to another app.
        binding.termNConditionsWebView.webViewClient = WebViewClient()
        if (LanguageHelper.getLanguageStatus(applicationContext).equals("ar", ignoreCase = true)) {
            // Example: a status of "AR" loads BaseUrl + "cdw-plus-terms", while "en" loads BaseUrl
            // + "en/cdw-plus-terms".
            binding.termNConditionsWebView.loadUrl(Urls.BaseUrl + "cdw-plus-terms")
        } else {
            binding.termNConditionsWebView.loadUrl(Urls.BaseUrl + "en/cdw-plus-terms")
        }
    }
}
