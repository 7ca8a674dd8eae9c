/*
 * Activity that shows the current cart's invoice page in a WebView and passes special links on to
 * other apps. onCreate reads the saved language and cart ID from PreferenceHelper. It builds the
 * URL from the host name, an optional language segment and the cart ID, then loads it with
 * JavaScript and DOM storage turned on. The WebViewClient hides the progress bar when a page
 * finishes and sends dial, message, mail and map links out through intents. The back button simply
 * finishes the activity.
 */
package com.store.businessboomers.store_app_interface.comman.components;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.ActivityInvoiceWebViewBinding;

public class InvoiceWebView extends AppCompatActivity {

    ActivityInvoiceWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_web_view);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_web_view);
        PreferenceHelper mPreferenceHelper = new PreferenceHelper(InvoiceWebView.this);
        // Stays empty for any language other than the two handled here, and the URL then has no
        // language segment.
        String key = "";
        if (mPreferenceHelper.getlanguage().equals("ar_EG")) {
            key = "/ar_EG";

        } else if (mPreferenceHelper.getlanguage().equals("en_US")) {
            key = "/en_US";

        }

        WebView webView1 = (WebView) findViewById(R.id.webView1);
        webView1.getSettings().setJavaScriptEnabled(true);
        webView1.getSettings().setDomStorageEnabled(true);
        webView1.getSettings().setAppCacheEnabled(true);
        webView1.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, HTTP resources inside the HTTPS invoice page are blocked.
            webView1.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }
        webView1.loadUrl("https://" + Utils.getHostName() + key + "/download-invoice/" + mPreferenceHelper.getCart_ID());
        webView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links open through ACTION_DIAL, SMS and MMS links through ACTION_SENDTO. Returning true stops the
                // WebView from loading them.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:")
                        || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);

                    return true;
                }
                if (url.startsWith("mailto:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles email links; stay on this page.
                    }

                    return true;
                }
                // Map links open in whatever app handles ACTION_VIEW for that URL, not inside this
                // page.
                if (url.startsWith("https://maps.google")) {
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browseIntent);
                    return true;
                }
                // Any other URL, including further invoice pages, is loaded by the WebView itself.
                return false;
            }
        });
        // Closing the activity returns the user to the screen that launched it.
        binding.backToShopping.setOnClickListener(v -> {
            finish();
        });
    }
}
