/*
 * Loads the payment page passed as "url_mada" in a JavaScript-enabled WebView and checks the
 * address of every finished page load. When that address contains "status=paid", it opens
 * Booksummary and finishes this screen, so back does not return to the payment page. Any other
 * address, a failure page included, leaves the user on the web view.
 */
package com.fenvatra.WebView;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvatra.Activity.Booksummary;

import comcom.key.R;

/**
 * The Mada card payment page of a booking (extra "url_mada"). When the page reports the payment done
 * (it goes to a page whose address carries "status=paid"), the booking summary opens.
 */
public class MadaWebView extends AppCompatActivity {
    WebView webView;
    String bookingId, mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mada_web_view);
        bookingId = getIntent().getStringExtra("booking_id");
        mobileNo = getIntent().getStringExtra("mobile_no");
        webView = findViewById(R.id.web_sadad);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This is a plain substring test on the whole address, so "status=paid" counts
                // wherever it appears, in the path or the query. The url check guards against a
                // null address before contains is called.
                if (url != null && url.contains("status=paid")) {
                    Intent intent = new Intent(MadaWebView.this, Booksummary.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url_mada"));
    }
}
