/*
 * Shows a web page inside a WebView in the app's language, with a progress bar that is visible
 * while a page loads. onCreate picks Arabic or English from the stored language, applies it to the
 * resources, then loads the matching page with JavaScript, file and content access enabled. Three
 * of the four images close the screen, and the account image opens Accounts on top of it.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import comcom.key.R;

import java.util.Locale;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;

public class FaqActivity extends Activity {
    private ProgressBar progressBar;
    private Locale locale;
    private ImageView bookImage;
    private ImageView manageImage;
    private ImageView accountImage;
    private ImageView otherImage;
    private WebView webView;
    /**
     * Only these two locales are used; the stored language decides between them.
     */
    private String englishCode = "en";
    private String arabicCode = "ar";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locale = new Locale(LanguageHelper.getLanguageStatus(FaqActivity.this));



        // Any stored language other than "ar" falls back to English.
        if (LanguageHelper.getLanguageStatus(FaqActivity.this).equalsIgnoreCase(arabicCode)) {
            locale = new Locale(arabicCode);
        } else {
            locale = new Locale(englishCode);
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_faq);

        bookImage = (ImageView) findViewById(R.id.set_book);
        manageImage = (ImageView) findViewById(R.id.set_manage);
        accountImage = (ImageView) findViewById(R.id.set_account);
        otherImage = (ImageView) findViewById(R.id.set_other);
        webView = (WebView) findViewById(R.id.id_faq_webView);
        progressBar = (ProgressBar) findViewById(R.id.id_faq_progressBar);
        // JavaScript and file and content access are enabled so the page can run its scripts and
        // load local resources.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);


        // The Arabic page sits at the base path and the English page under an "en/" prefix; both
        // pass the mobile-access flag.
        if (LanguageHelper.getLanguageStatus(FaqActivity.this).equalsIgnoreCase("ar")) {
            webView.loadUrl(Urls.BaseUrl + "lease?accessed_from_mobile=yes");

        } else {
            webView.loadUrl(Urls.BaseUrl + "en/lease?accessed_from_mobile=yes");
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the bar once a page finishes, including pages reached through links.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The bar is shown only while the activity is not closing.
                if (!FaqActivity.this.isFinishing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error also hides the bar, so it does not keep spinning over a failed
                // page.
                progressBar.setVisibility(View.GONE);
            }
        });
        // Closes the screen and returns to the previous one; the manage and other images do the
        // same.
        bookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        manageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        accountImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Accounts on top of this screen without finishing it, so Back returns here.
                Intent intent = new Intent(FaqActivity.this,Accounts.class);
                startActivity(intent);
            }
        });
        otherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
