/*
 * Shows a server page, chosen by a code, inside a WebView, with a back button and an optional
 * title from the intent. The page URL is built from the host, a language path segment chosen from
 * the stored language, and the page code. Links for calls, messages, email and Google Maps leave
 * the WebView for other apps. The progress bar hides once a page finishes loading.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcStaticPagesDetailsBinding;

public class Three_AcStaticPagesDetails extends AppCompatActivity {
    ActivityAcStaticPagesDetailsBinding binding;
    String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details);

        PreferenceHelper helper = new PreferenceHelper(this);
        // If the "pageDetails" extra is missing, code is null, and Java string concatenation puts
        // the text "null" into the URL.
        code = getIntent().getStringExtra("pageDetails");
        String language = "";
        if (helper.getlanguage().equals("ar_EG")) {
            language = "/ar_EG";
        } else if (helper.getlanguage().equals("en_US"))
            language = "/en_US";
        // Without a title extra, the toolbar keeps its layout text.
        if (getIntent().getStringExtra("pageTitle") != null)
            binding.toolbarTittle.setText(getIntent().getStringExtra("pageTitle"));


        WebView myWebView = findViewById(R.id.webView1);


        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setAppCacheEnabled(true);
        myWebView.getSettings().setLoadsImagesAutomatically(true);

        // setMixedContentMode exists only from API 21, hence the version check. NEVER_ALLOW stops
        // the https page from loading http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }


        myWebView.loadUrl("https://" + Utils.getHostName() + language + "/mobile/page/" + code);

        // Links that the page itself triggers pass through this client. Returning false for every
        // other scheme lets the WebView load the link in place.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel links open the dialer through ACTION_DIAL, sms and mms links a message
                // composer through ACTION_SENDTO. Returning true keeps the WebView from loading
                // the link itself.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("https://maps.google")) {

                    Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(linkIntent);
                    return true;
                }
                return false;
            }

        });
        // Both branches use the same color id: when online it comes from MyApplication.res, and
        // otherwise from this activity's resources.
        if (GlobalClass.isOnline) {
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        } else {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        }
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
