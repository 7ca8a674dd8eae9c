/*
 * Shows a server-hosted static page in a WebView. The page code and an optional toolbar title come
 * from the launching intent, and the stored language picks an optional locale segment of the URL.
 * The progress bar is hidden once the page finishes loading, and the back button finishes the
 * activity.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.home;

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
import com.store.businessboomers.store_app_interface.databinding.ActivityAcStaticPagesDetailsBinding;

public class One_AcStaticPagesDetails extends AppCompatActivity {

    ActivityAcStaticPagesDetailsBinding binding;
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details);
        PreferenceHelper helper = new PreferenceHelper(this);
        code = getIntent().getStringExtra("pageDetails");
        String prefLanguage = "";
        // Only ar_EG and en_US add a locale segment; any other stored language leaves prefLanguage
        // empty, so the URL has no locale part. getlanguage() must not return null here, or equals
        // throws.
        if(helper.getlanguage().equals("ar_EG")) prefLanguage = "/ar_EG";
        else if (helper.getlanguage().equals("en_US")) prefLanguage = "/en_US";

        // The title extra is optional; without it the toolbar keeps the text set by the layout.
        if (getIntent().getStringExtra("pageTitle") != null) {
            binding.toolbarTittle.setText(getIntent().getStringExtra("pageTitle"));
        }

        WebView webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP resources inside the HTTPS page are blocked; older
            // versions keep the WebView default.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); }


            webView.loadUrl("https://" + Utils.getHostName() + prefLanguage + "/mobile/page/" + code);

        // Setting a WebViewClient keeps link navigation inside this WebView, and its
        // onPageFinished is the only place that hides the progress bar.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.btnBack.setOnClickListener(view -> finish());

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
