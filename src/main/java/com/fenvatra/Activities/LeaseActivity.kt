/*
 * Opens the lease inquiry page inside the app and adapts the screen to the chosen language. The
 * layout direction and back icon follow the "language" value in "myPrefs". The page path follows
 * LanguageHelper's status, so the two come from separate sources.
 */
package com.fenvatra.Activities

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Urls
import comcom.key.R

/**
 * Shows the lease inquiry page in a WebView; the language picks the layout direction, the back icon
 * and the page path.
 */
class LeaseActivity : BaseActivity() {
    var imgBack: ImageView? = null
    var currentLanguageMenu: String? = null
    var sharedPreferences: SharedPreferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        val context: Context = applicationContext
        currentLanguageMenu = LanguageHelper.getLanguageStatus(context)
        // Anything but "ar", or no saved value, gives left-to-right and the plain back icon.
        val language = sharedPreferences!!.getString("language", "en")

        if (language == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        setContentView(R.layout.activity_lease)

        imgBack = findViewById<ImageView>(R.id.imgBack)
        val webview = findViewById<WebView>(R.id.webview)

        // Back only closes this screen and does not walk back through the WebView's history.
        imgBack!!.setOnClickListener {
            finish()
        }

        if (language == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }

        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser. JavaScript is enabled for the loaded page.
        webview.webViewClient = WebViewClient()
        webview.settings.javaScriptEnabled = true
        // The Arabic page is served at the site root and the English one under "en/".
        if (currentLanguageMenu.equals("ar", ignoreCase = true)) {
            webview.loadUrl(Urls.BaseUrl + "lease?accessed_from_mobile=yes")
        } else {
            webview.loadUrl(Urls.BaseUrl + "en/lease?accessed_from_mobile=yes")
        }
    }
}
