/*
 * Shows the loyalty web page in a WebView under a back icon that just finishes the activity. The
 * layout direction and icon come from the "language" key in "myPrefs", while the page URL is
 * chosen from LanguageHelper.getLanguageStatus, so the two choices read separate sources. Both URL
 * branches set up the WebView the same way and differ only in the path appended to Urls.BaseUrl.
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

class WebViewActivity : BaseActivity() {
    var imgBack:ImageView?=null
    var currentLanguageMenu:String?=null
    var sharedPreferences: SharedPreferences?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences=getSharedPreferences("myPrefs", MODE_PRIVATE)
        val context: Context = applicationContext
        currentLanguageMenu = LanguageHelper.getLanguageStatus(context)
        // "en" is returned only when the key is absent from the preferences.
        val language = sharedPreferences!!.getString("language", "en")

        // Case-sensitive comparison, unlike the ignoreCase check used for the URL below.
        if (language=="ar"){
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }


        setContentView(R.layout.activity_web_view)

        imgBack = findViewById<ImageView>(R.id.imgBack)
        var webview = findViewById<WebView>(R.id.webview)


        imgBack!!.setOnClickListener {
            finish()
        }

        if (language=="ar"){
            imgBack!!.setImageResource(R.drawable.flip_icon_back)

        } else {
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
        }


        // Case-insensitive; "ar" or "AR" load BaseUrl + "loyalty", and anything else, including
        // null, loads BaseUrl + "en/loyalty".
        if (currentLanguageMenu.equals("ar", ignoreCase = true)) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webview.webViewClient = WebViewClient()
            webview.settings.apply {
                javaScriptEnabled = true
            }
            webview.loadUrl(Urls.BaseUrl+"loyalty")
        }else {
            webview.webViewClient = WebViewClient()
            webview.settings.apply {
                javaScriptEnabled = true
            }
            webview.loadUrl(Urls.BaseUrl + "en/loyalty")

        }
    }
}
