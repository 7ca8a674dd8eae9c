package com.store.businessboomers.store_app_interface.template_four.ui.home;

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
import com.store.businessboomers.store_app_interface.databinding.FourStaticPageBinding;

public class Four_AcStaticPagesDetails extends AppCompatActivity {

    FourStaticPageBinding binding;
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.four_static_page);
        PreferenceHelper helper = new PreferenceHelper(this);
        code = getIntent().getStringExtra("pageDetails");
        String locale = "";
        if (helper.getlanguage().equals("ar_EG"))
            locale = "/ar_EG";
        else if (helper.getlanguage().equals("en_US"))
            locale = "/en_US";
        WebView webSettings = (WebView) findViewById(R.id.webView1);
        webSettings.getSettings().setJavaScriptEnabled(true);
        webSettings.getSettings().setDomStorageEnabled(true);
        webSettings.getSettings().setAppCacheEnabled(true);
        webSettings.getSettings().setLoadsImagesAutomatically(true);
        // Mixed content mode exists only from API 21 (Lollipop). NEVER_ALLOW stops the https page
        // from loading any http sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.loadUrl("https://" + Utils.getHostName() + locale + "/mobile/page/" + code);
        webSettings.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden on the first finished load and nothing shows it again, so
                // later in-page navigations run without it.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Intent intent;
                // Dial links open the dialer and message links a message composer. Returning true
                // stops the WebView from trying to load them itself.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:")
                        || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("https://maps.google")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Returning false lets the WebView load every other link itself, including other
                // https pages.
                return false;
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
