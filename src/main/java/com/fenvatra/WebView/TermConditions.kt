/*
 * Reads the saved language, mirrors the whole window for Arabic, and sets a back arrow that closes
 * the screen. It then loads the terms page from Urls.BaseUrl in a WebView with JavaScript turned
 * on. Arabic loads the page at the base path, and every other language loads the en/ path; both
 * add accessed_from_mobile=yes.
 */
package com.fenvatra.WebView

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.fenvatra.Activities.BaseActivity
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Urls
import comcom.key.R

/**
 * Shows the site's terms and conditions page in a WebView, in the app's language.
 */
class TermConditions : BaseActivity() {
    var imgBack: ImageView? = null
    var currentLanguage: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = applicationContext
        currentLanguage = LanguageHelper.getLanguageStatus(context)

        // The direction is set on the decor view before setContentView, so the layout inflated
        // next inherits it.
        if (currentLanguage == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        setContentView(R.layout.activity_web_view)

        imgBack = findViewById<ImageView>(R.id.imgBack)
        val webview = findViewById<WebView>(R.id.webview)

        imgBack!!.setOnClickListener {
            finish()
        }

        if (currentLanguage == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }

        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // passing them to a browser.
        webview.webViewClient = WebViewClient()
        webview.settings.javaScriptEnabled = true
        if (currentLanguage.equals("ar", ignoreCase = true)) {
            webview.loadUrl(Urls.BaseUrl + "terms-and-conditions?accessed_from_mobile=yes")
        } else {
            webview.loadUrl(Urls.BaseUrl + "en/terms-and-conditions?accessed_from_mobile=yes")
        }
    }
}
