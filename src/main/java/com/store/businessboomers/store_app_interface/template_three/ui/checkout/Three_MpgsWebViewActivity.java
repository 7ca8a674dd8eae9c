/*
 * Loads a hosted payment page in a WebView and turns its outcome into a navigation to
 * Three_AcMainPaymentView. The page URL is one of two base URLs, chosen by Utils.IsDynamicURL(),
 * followed by the stored "mpgs" value with its whitespace removed. A JavaScriptInterface bridge,
 * built with this activity and exposed to page scripts as "MyHandler", gets its onPaymentPage flag
 * updated on every page start. A loading dialog is shown when each page starts and cancelled when
 * it finishes or fails. complete, sendError, timeOut and cancel each end the activity; complete
 * first reports the result to the server for the stored cart.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.JavaScriptInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MpgsRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.MpgsResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.ActivityMpgsWebViewBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Three_MpgsWebViewActivity extends AppCompatActivity {
    /**
     * Set in onCreate before WebViewSettings and initToolbar run, and both of them read it, so
     * that order in onCreate must be kept.
     */
    ActivityMpgsWebViewBinding binding;
    /**
     * Elapsed-realtime time of the last back-button tap that was accepted; 0 means no tap has been
     * accepted yet.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper Helper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mpgs_web_view);
        binding.appBar.findViewById(R.id.header_cart_sm).setVisibility(View.GONE);
        Helper = new PreferenceHelper(this);
        // The regex deletes every run of whitespace, so "ab cd\n" becomes "abcd" before it is
        // appended to the base URL.
        String mpgsValue = Helper.getData("mpgs").replaceAll("\\s+", "");
        if (Utils.IsDynamicURL()) {
            WebViewSettings(MyApplication.mpgs_url_Dynamic + mpgsValue);
        }else {
            WebViewSettings(MyApplication.mpgs_url + mpgsValue);
        }
        initToolbar();
    }

    private void initToolbar() {
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
            // Debounce: a tap that comes less than 500 ms after the last accepted one is ignored.
            // With taps at 1000 ms and 1300 ms, the second one returns here.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });

    }

    public void WebViewSettings(String visaUrl) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(visaUrl);
        binding.webView.canGoBack();
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN is handled. While the WebView has history, Back steps back in
                // that history. Returning false otherwise lets the key fall through to the
                // activity's normal back handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) view;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });
        // The bridge is kept in a local variable because onPageStarted below writes its
        // onPaymentPage flag on every navigation.
        JavaScriptInterface bridge = new JavaScriptInterface(this, binding.webView);
        binding.webView.addJavascriptInterface(bridge, "MyHandler");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is switched on only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Set again at each page start, so the flag follows the URL that is now loading
                // rather than the previous one.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);
                AlertDialog.Companion.loading(Three_MpgsWebViewActivity.this, getString(R.string.loading), getString(R.string.pleasewait), false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView. Returning true tells WebView the app
                // handled the navigation itself.
                binding.webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webView.setEnabled(true);
                AlertDialog.Companion.cancelDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the request. The screen then shows a generic
                // error toast and closes.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Three_MpgsWebViewActivity.this, Three_MpgsWebViewActivity.this.getText(R.string.error), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
                AlertDialog.Companion.cancelDialog();
                // The description WebView supplies is appended to the error text in the toast.
                Toast.makeText(Three_MpgsWebViewActivity.this, Three_MpgsWebViewActivity.this.getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Shows the loading dialog and posts the result indicator and session version to the mpgs
     * endpoint, using the cart id stored in preferences. Every outcome cancels the dialog, opens
     * Three_AcMainPaymentView with a status extra and finishes this activity.
     */
    public void complete(String resultIndicator, String sessionVersion) {
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        ApiInterface ai = DataServiceGenerator.createService(ApiInterface.class);
        MpgsRequest request = new MpgsRequest();
        request.setResultIndicator(resultIndicator);
        request.setSessionVersion(sessionVersion);
        Call<MpgsResponse> mpgs = ai.mpgs(preferenceHelper.getCart_ID(), request);
        mpgs.enqueue(new Callback<MpgsResponse>() {
            @Override
            public void onResponse(Call<MpgsResponse> call, Response<MpgsResponse> response) {
                // Only a non-null 2xx body whose status is exactly "success" counts as paid. Any
                // other status, a non-2xx code or an empty body leads to "payment_error".
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equals("success")) {
                        AlertDialog.Companion.cancelDialog();
                        // The cart is marked "complete" and the order number is saved before the
                        // result screen is started.
                        preferenceHelper.setCart_Status("complete");
                        preferenceHelper.addData("orderNumber", response.body().getOrderNumber());

                        Intent intent = new Intent(Three_MpgsWebViewActivity.this, Three_AcMainPaymentView.class);
                        intent.putExtra("status", "Complete_PDF");
                        startActivity(intent);
                        finish();
                    } else {
                        AlertDialog.Companion.cancelDialog();
                        Intent intent = new Intent(Three_MpgsWebViewActivity.this, Three_AcMainPaymentView.class);
                        intent.putExtra("status", "payment_error");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Intent intent = new Intent(Three_MpgsWebViewActivity.this, Three_AcMainPaymentView.class);
                    intent.putExtra("status", "payment_error");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MpgsResponse> call, Throwable t) {
                // A transport failure is handled exactly like a rejected payment.
                AlertDialog.Companion.cancelDialog();
                Intent intent = new Intent(Three_MpgsWebViewActivity.this, Three_AcMainPaymentView.class);
                intent.putExtra("status", "payment_error");
                startActivity(intent);
                finish();
            }
        });
    }

    public void sendError(String error) {
        // Unlike timeOut, this only shows a toast and closes. It does not open the payment result
        // screen.
        Toast.makeText(this, getText(R.string.error) + " " + error, Toast.LENGTH_LONG).show();
        finish();
    }

    public void timeOut() {
        // Sends the user to the same "payment_error" screen that a failed complete leads to.
        Intent intent = new Intent(this, Three_AcMainPaymentView.class);
        intent.putExtra("status", "payment_error");
        startActivity(intent);
        finish();
    }

    public void cancel() {
        // Closes and returns to whichever screen started this activity, with no result screen.
        finish();
    }
}
