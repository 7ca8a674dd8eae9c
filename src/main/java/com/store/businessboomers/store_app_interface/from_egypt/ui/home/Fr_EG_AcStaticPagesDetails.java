/*
 * Shows one server-hosted page in a WebView inside a full-screen window. The page code and an
 * optional title come from the launching intent's "pageDetails" and "pageName" extras, and the
 * stored language picks a path segment. The progress bar stays visible until the WebView reports
 * that the page has finished.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.home;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityAcStaticPagesDetailsBinding;

public class Fr_EG_AcStaticPagesDetails extends AppCompatActivity {
    FrEgActivityAcStaticPagesDetailsBinding binding;
    String  code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_ac_static_pages_details);
        PreferenceHelper mySharedPreference = new PreferenceHelper(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the system bars, and the immersive flags hide the
            // navigation bar until the user swipes it back.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        code=getIntent().getStringExtra("pageDetails");
        // Only "ar_EG" and "en_US" add a segment; any other stored language leaves lang empty, so
        // the URL has no language part.
        String lang = "";
        if (mySharedPreference.getlanguage().equals("ar_EG")) {
            lang = "/ar_EG";
        } else if (mySharedPreference.getlanguage().equals("en_US")) {
            lang = "/en_US";
        }
        if (getIntent().getStringExtra("pageName")!=null){
            binding.title.setText(getIntent().getStringExtra("pageName"));

        }
        WebView simpleWebView = findViewById(R.id.webView1);
        WebSettings webSettings = simpleWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A page loaded over HTTPS cannot pull in plain-HTTP resources.
            simpleWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        String page = null;
        page="https://" + Utils.getHostName() + lang + "/mobile/page/"+code;
        simpleWebView.loadUrl(page);
        // The client is attached after loadUrl is called, and its onPageFinished hides the
        // progress bar.
        simpleWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);

        }});
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back button closes the activity directly and does not go through
                // onBackPressed.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
