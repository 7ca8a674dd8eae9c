/*
 * Shows a static store page inside a WebView. The intent extra "pageDetails" serves both as the
 * toolbar title and as the last path segment of the page address. The address is built from
 * Utils.getHostName(), an optional language segment taken from the saved language preference, and
 * the fixed path /mobile/page/. A progress bar stays visible until the WebView reports the page
 * finished. The toolbar back button closes the activity.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.home;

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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcStaticPagesDetailsBinding;

public class Two_AcStaticPagesDetails extends AppCompatActivity {


    TwoActivityAcStaticPagesDetailsBinding binding;
    /**
     * Page code read from the "pageDetails" extra in onCreate and appended to the page address.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_static_pages_details);
        PreferenceHelper helper = new PreferenceHelper(Two_AcStaticPagesDetails.this);
        code = getIntent().getStringExtra("pageDetails");
        // Only the two known locale values add a segment. With "en_US" and code "about", the
        // address is the host followed by /en_US/mobile/page/about. Any other stored value gives
        // the host followed by /mobile/page/about.
        String language = "";
        if (helper.getlanguage().equals("ar_EG")) {
            language = "/ar_EG";
        } else if (helper.getlanguage().equals("en_US")) {
            language = "/en_US";
        }
        if (getIntent().getStringExtra("pageDetails") != null) {
            binding.toolbarTittle.setText(getIntent().getStringExtra("pageDetails"));
        }

        WebView myWebView = (WebView) findViewById(R.id.webView1);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setAppCacheEnabled(true);
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        // setMixedContentMode exists from API 21. The https page may load no http content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        myWebView.loadUrl("https://" + Utils.getHostName() + language + "/mobile/page/" + code);
        // The client is attached right after loadUrl. Loading proceeds asynchronously after this
        // call, so the client still receives onPageFinished for this load.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                binding.progressBar.setVisibility(View.GONE);
            }
        });


        // The same color resource is read from MyApplication.res when GlobalClass.isOnline is set,
        // and from this activity's own resources otherwise.
        if (GlobalClass.isOnline) {
            binding.toolbar.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {

            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        binding.btnBack.setOnClickListener(view -> finish());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
}
