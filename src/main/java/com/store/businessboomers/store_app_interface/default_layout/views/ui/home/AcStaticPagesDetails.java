/*
 * Shows a server-hosted static page in a WebView, loaded from a URL built from the host, the
 * stored language and the page code passed in the intent. Phone, messaging, mail and Google Maps
 * links are handed to other apps instead of loading in the page. A progress bar stays visible
 * until the first page finishes. The toolbar title and colour are set from the intent and from the
 * resources that GlobalClass.isOnline selects.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.home;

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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcStaticPagesDetailsBinding;

public class AcStaticPagesDetails extends AppCompatActivity {

    ActivityAcStaticPagesDetailsBinding binding;
     String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details);
        PreferenceHelper helper = new PreferenceHelper(this);
        code = getIntent().getStringExtra("pageDetails");
        String url;

        // Only these two languages add a path segment; any other stored value leaves the URL
        // without one.
        if (helper.getlanguage().equals("ar_EG")) {
            url = "/" + "ar_EG";
        } else if (helper.getlanguage().equals("en_US")) {
            url = "/" + "en_US";
        } else {
            url = "";
        }
        if (getIntent().getStringExtra("pageTitle") != null)
            binding.toolbarTittle.setText(getIntent().getStringExtra("pageTitle"));

        WebView wv1 = (WebView) findViewById(R.id.webView1);
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.getSettings().setDomStorageEnabled(true);
        wv1.getSettings().setAppCacheEnabled(true);
        wv1.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv1.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        wv1.loadUrl("https://" + Utils.getHostName() + url + "/mobile/page" + "/" + code);
        wv1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is hidden once and is not shown again for later navigations.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links open the dialer and messaging links open a message composer;
                // returning true keeps the WebView from trying to load them.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                    Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (url.startsWith("mailto:")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(i);
                    return true;
                }
                // Google Maps links go to an ACTION_VIEW intent, so the system picks the app that
                // handles them; other http(s) links return false and load inside the WebView.
                if (url.startsWith("https://maps.google")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                    return true;
                }
                return false;
            }
        });
        // When online, the colour comes from MyApplication.res rather than the activity's own
        // resources.
        if (GlobalClass.isOnline) {
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }
        binding.btnBack.setOnClickListener(v->finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
