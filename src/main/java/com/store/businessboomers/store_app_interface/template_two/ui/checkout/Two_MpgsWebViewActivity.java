/*
 * Shows a payment page in a WebView. onCreate reads the stored "mpgs" value, strips its whitespace
 * and appends it to one of two base URLs, picked by Utils.IsDynamicURL. A JavaScriptInterface
 * named "MyHandler" gets this activity and the WebView, and its onPaymentPage flag is updated on
 * each navigation. A loading dialog is shown at each page start and dismissed when a page
 * finishes, on an error, or when the server replies. complete, timeOut, sendError and cancel each
 * close the activity. complete and timeOut first open Two_AcMainPaymentView with a status extra.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMpgsWebViewBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Two_MpgsWebViewActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate by setContentView, so every later use of the toolbar or WebView must
     * come after that call.
     */
    TwoActivityMpgsWebViewBinding binding;
    private PreferenceHelper Helper;
    /**
     * Elapsed-realtime milliseconds of the last accepted back-button tap, used to debounce the
     * toolbar back button.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_mpgs_web_view);
        binding.appBar.findViewById(R.id.header_person).setVisibility(View.GONE);
        Helper=new PreferenceHelper(this);
        // Every run of whitespace is removed, so "ab c\n" becomes "abc" before it is appended to
        // the base URL.
        String temp = Helper.getData("mpgs").replaceAll("\\s+", "");
        if (Utils.IsDynamicURL()){
            WebViewSettings( MyApplication.mpgs_url_Dynamic + temp);
        }else {
            WebViewSettings( MyApplication.mpgs_url + temp);
        }
        initToolbar();
    }

    private void initToolbar() {
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            // A second tap inside 500 ms returns early: a tap at 10,300 after one accepted at
            // 10,000 is ignored (300 < 500), so finish is not requested twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    /**
     * Configures the WebView and starts loading visaUrl. The client and bridge are attached after
     * loadUrl in the same call, before the page starts on the main thread.
     */
    public void WebViewSettings(String visaUrl) {
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.loadUrl(visaUrl);

        binding.webView.canGoBack();

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of the back key is handled. When the page has history it goes
                // back and the key is consumed. Otherwise false lets the activity's default back
                // handling close this screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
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

        // The bridge holds this activity and the WebView. Page script reaches it as MyHandler, and
        // onPageStarted writes its onPaymentPage field.
        JavaScriptInterface bridge = new JavaScriptInterface(Two_MpgsWebViewActivity.this, binding.webView);
        binding.webView.addJavascriptInterface(bridge, "MyHandler");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is switched on only when the app's FLAG_DEBUGGABLE bit is
            // set. Release builds without that flag pass false.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }


        binding.webView.setWebViewClient(new WebViewClient() {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // onPaymentPage is recomputed from each new URL before the dialog appears, so the
                // bridge always reflects the page now loading.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);
                AlertDialog.Companion.loading(Two_MpgsWebViewActivity.this,getString(R.string.loading), getString(R.string.pleasewait),
                        false);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every requested URL is loaded in this same WebView and true is returned, so
                // navigation stays inside the activity and onPageStarted runs again for it.
                binding.webView.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Re-enables the view and dismisses the dialog that onPageStarted opened.
                binding.webView.setEnabled(true);
                AlertDialog.Companion.cancelDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load over the failed certificate. The dialog is
                // dismissed and the activity closes instead of continuing the payment.
                handler.cancel();
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Two_MpgsWebViewActivity.this, getText(R.string.error), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The WebView's error description is appended to the toast before the activity
                // closes.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Two_MpgsWebViewActivity.this, getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Sends the two page results, keyed by the stored cart id, to api.mpgs and routes to
     * Two_AcMainPaymentView. The order is completed only when the reply is 2xx, has a body, and
     * its status equals "success". Every other outcome, including a network failure, sends status
     * payment_error.
     */
    public void complete(String resultIndicator, String sessionVersion) {
        AlertDialog.Companion.loading(Two_MpgsWebViewActivity.this, getString(R.string.loading), getString(R.string.pleasewait),
                false);

        PreferenceHelper Helper = new PreferenceHelper(Two_MpgsWebViewActivity.this);

        ApiInterface api = DataServiceGenerator.createService(ApiInterface.class);

        MpgsRequest mpgsRequest = new MpgsRequest();
        mpgsRequest.setResultIndicator(resultIndicator);
        mpgsRequest.setSessionVersion(sessionVersion);

        api.mpgs(Helper.getCart_ID(), mpgsRequest).enqueue(new Callback<MpgsResponse>() {
            @Override
            public void onResponse(Call<MpgsResponse> call, Response<MpgsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equals("success")) {
                        AlertDialog.Companion.cancelDialog();
                        // The cart status and order number are saved before the next screen
                        // starts, so it can read them at once.
                        Helper.setCart_Status("complete");
                        Helper.addData("orderNumber", response.body().getOrderNumber());
                        Intent intent = new Intent(Two_MpgsWebViewActivity.this, Two_AcMainPaymentView.class);
                        intent.putExtra("status", "Complete_PDF");
                        startActivity(intent);
                        finish();
                    } else {
                        AlertDialog.Companion.cancelDialog();
                        Intent intent = new Intent(Two_MpgsWebViewActivity.this, Two_AcMainPaymentView.class);
                        intent.putExtra("status", "payment_error");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Intent intent = new Intent(Two_MpgsWebViewActivity.this, Two_AcMainPaymentView.class);
                    intent.putExtra("status", "payment_error");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MpgsResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Intent intent = new Intent(Two_MpgsWebViewActivity.this, Two_AcMainPaymentView.class);
                intent.putExtra("status", "payment_error");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Shows the error string followed by the given text and closes without opening another screen.
     */
    public void sendError(String error) {
        Toast.makeText(this, getText(R.string.error) + " " + error, Toast.LENGTH_LONG).show();
        finish();
    }

    public void timeOut() {
        // Routes exactly as a failed complete does, without calling the server.
        Intent intent = new Intent(Two_MpgsWebViewActivity.this, Two_AcMainPaymentView.class);
        intent.putExtra("status", "payment_error");
        startActivity(intent);
        finish();
    }

    public void cancel() {
        // Only closes this activity, with no status sent.
        finish();
    }
}
