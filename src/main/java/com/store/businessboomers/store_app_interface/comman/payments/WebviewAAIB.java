/*
 * Hosts a payment page in a WebView. onCreate builds the address from MyApplication.mpgs_url plus
 * a path saved under "aaib_url" and passes it to WebViewSettings, which installs a client that
 * watches navigation. When a visited URL contains both "payment_status_web_view" and "success", a
 * runnable posted on mWaitHandler waits 2000 ms, marks the cart complete, stores the order number
 * and opens AcMainPaymentView with status "Complete_PDF". A loading dialog is shown on each page
 * start and cancelled when the page finishes or an SSL error arrives, and any SSL or load error
 * shows a toast and closes the screen.
 */
package com.store.businessboomers.store_app_interface.comman.payments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.ActivityWebviewAaibBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;

public class WebviewAAIB extends AppCompatActivity {
    PreferenceHelper helper;
    String url = "";
    /**
     * Time of the last accepted back-button tap, taken from SystemClock.elapsedRealtime and used
     * to drop repeated taps.
     */
    private long mLastClickTime = 0;
    ActivityWebviewAaibBinding binding;
    /**
     * Holds the delayed success navigation, which is cleared in onDestroy so it cannot fire after
     * the activity is gone.
     */
    private Handler mWaitHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWebviewAaibBinding) DataBindingUtil.setContentView(this, R.layout.activity_webview_aaib);
        helper = new PreferenceHelper(this);
        // When no path is stored, url stays empty and only the base address from
        // MyApplication.mpgs_url is loaded.
        if (helper.getData("aaib_url") != null) {
            url = helper.getData("aaib_url");
        }
        WebViewSettings(MyApplication.mpgs_url + url);
        initToolbar();
    }

    private void initToolbar() {
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // A tap within 500 ms of the last accepted one is ignored; for example, taps at 1000
            // ms and 1300 ms close the screen only once.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable, including a success navigation still inside
        // its 2000 ms delay.
        mWaitHandler.removeCallbacksAndMessages(null);
    }


    public void WebViewSettings(String url) {
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Reads the WebView's current URL instead of the url argument, so the check runs
                // against the page actually shown.
                String Baseurl = view.getUrl();
                if (Baseurl.contains("payment_status_web_view") && Baseurl.contains("success")) {
                    mWaitHandler.postDelayed(() -> {
                        try {
                            // The order ID is everything after the last '='; for
                            // ".../payment_status_web_view?status=success&order=123" it is "123".
                            String order_ID = Baseurl.substring(Baseurl.lastIndexOf("=") + 1);
                            helper.setCart_Status("complete");
                            helper.addData("orderNumber", order_ID);
                            Intent in2 = new Intent(WebviewAAIB.this, AcMainPaymentView.class);
                            in2.putExtra("status", "Complete_PDF");
                            startActivity(in2);
                            finish();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }, 2000);

                }
            }

            @Override
            public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AlertDialog.Companion.loading(WebviewAAIB.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webView.setEnabled(true);
                AlertDialog.Companion.cancelDialog();
            }

            @Override
            public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
                // The base WebViewClient cancels the load through the handler, so the page is not
                // shown after an SSL error.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(WebviewAAIB.this, getText(R.string.error), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebviewAAIB.this, getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();
            }

        });
        binding.webView.loadUrl(url);
        binding.webView.canGoBack();
        // The back key first walks back through the WebView history; returning false when there is
        // no history lets the activity handle the key itself.
        binding.webView.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) view;
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
            }
            return false;
        });
    }

}
