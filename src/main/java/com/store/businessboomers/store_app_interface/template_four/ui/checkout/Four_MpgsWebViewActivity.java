/*
 * Runs a hosted card payment in a WebView and reports its result to the server before moving to
 * the payment result screen. onCreate hides the cart header, reads the stored "mpgs" path, strips
 * its whitespace, prefixes one of two base URLs and passes the full URL to WebViewSettings.
 * WebViewSettings enables JavaScript, exposes a JavaScriptInterface bridge as MyHandler, and
 * installs a client that tracks whether the current page is a payment origin and handles loading
 * and error states. complete, sendError, timeOut and cancel are public exits that are not called
 * inside this class. complete sends two strings with the stored cart ID and routes to a success or
 * error status.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

import android.annotation.SuppressLint;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class Four_MpgsWebViewActivity extends AppCompatActivity{
    /**
     * Set in onCreate; every other method depends on it, so none of them may run before
     * setContentView.
     */
    ActivityMpgsWebViewBinding binding;

    private PreferenceHelper Helper;
    /**
     * Time of the last accepted back-button tap in elapsed-realtime milliseconds; 0 lets the first
     * tap through.
     */
    private long mLastClickTime = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mpgs_web_view);

        View header = binding.appBar.findViewById(R.id.header_cart_sm);
        // The cart header inside the shared app bar is hidden on this screen.
        header.setVisibility(View.GONE);

        Helper = new PreferenceHelper(this);
        String url = Helper.getData("mpgs");

        // Removes whitespace throughout the stored path, so "abc 123" becomes "abc123" before it
        // is joined to the base URL.
        url = url.replaceAll("\\s", "");


        // The base URL comes from Utils.IsDynamicURL and is concatenated directly, with no
        // separator inserted.
        if (Utils.IsDynamicURL())
            WebViewSettings(MyApplication.mpgs_url_Dynamic + url);
        else
            WebViewSettings(MyApplication.mpgs_url + url);

        initToolbar();


    }

    private void initToolbar() {
        // Only the back button inside the app bar is wired here, not the whole bar.
        View backBtn = binding.appBar.findViewById(R.id.btnBack);
        backBtn.setOnClickListener(v -> {


            // Taps within 500 ms of the previous accepted tap are dropped; with a last tap at 5000
            // ms, one at 5400 ms is ignored and one at 5500 ms finishes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            finish();

        });
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void WebViewSettings(String url) {

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        binding.webView.loadUrl(url);


        binding.webView.canGoBack();


        // On key-down of Back, the WebView steps back through its own history while it can. When
        // there is no history the listener returns false and the activity closes as usual; key-up
        // events are never consumed.
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;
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

        // Gives the bridge this activity and the WebView; page scripts call it through the name
        // MyHandler.
        JavaScriptInterface bridge = new JavaScriptInterface(this, binding.webView);
        binding.webView.addJavascriptInterface(bridge, "MyHandler");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // WebView debugging is enabled only for debuggable builds, tested by masking the
            // FLAG_DEBUGGABLE bit of the application flags.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated before each page loads, so the bridge always sees the origin check for
                // the page now starting.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);
                AlertDialog.Companion.loading(Four_MpgsWebViewActivity.this, getString(R.string.loading), getString(R.string.pleasewait), false);


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation in this WebView instead of handing it to another app.
                binding.webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Loading dialog shown at page start is closed here once the page has loaded.
                binding.webView.setEnabled(true);
                AlertDialog.Companion.cancelDialog();


            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // A certificate error is never bypassed: either answer cancels the load and closes
                // the page
                View dialogLayout = LayoutInflater.from(Four_MpgsWebViewActivity.this).inflate(R.layout.dialog_webview_error, null);
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Four_MpgsWebViewActivity.this);
                builder.setView(dialogLayout);
                android.app.AlertDialog alertDialog = builder.create();


                // One listener serves both dialog buttons, so either choice cancels the load,
                // dismisses the dialog and finishes.
                View.OnClickListener closePage = v -> {
                    handler.cancel();
                    alertDialog.dismiss();
                    finish();
                };
                dialogLayout.findViewById(R.id.tvYes).setOnClickListener(closePage);
                dialogLayout.findViewById(R.id.tvCancel).setOnClickListener(closePage);

                // Throws at once if the created dialog has no window, rather than failing later
                // when the animation is applied.
                Objects.requireNonNull(alertDialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
                alertDialog.show();
            }


            @Override
            public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
                // Closes the loading dialog, shows the WebView's error description after the
                // localized error label, then leaves the screen.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Four_MpgsWebViewActivity.this, getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();
            }
        });

    }


    /**
     * order is sent as the result indicator and remarks as the session version. The stored cart ID
     * is passed as a separate argument of the API call, not inside the request body.
     */
    public void complete(String order, String remarks) {

        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);


        PreferenceHelper p = new PreferenceHelper(this);


        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
        MpgsRequest mpgsRequest = new MpgsRequest();
        mpgsRequest.setResultIndicator(order);
        mpgsRequest.setSessionVersion(remarks);


        apiInterface.mpgs(p.getCart_ID(), mpgsRequest).enqueue(new Callback<MpgsResponse>() {
            @Override
            public void onResponse(@NonNull Call<MpgsResponse> call, @NonNull Response<MpgsResponse> response) {
                // Counted as paid only for a 2xx response with a body whose status is exactly
                // "success". The cart status and order number are saved before the result screen
                // opens with "Complete_PDF". Every other response opens it with "payment_error".
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("success")) {
                    AlertDialog.Companion.cancelDialog();
                    p.setCart_Status("complete");
                    p.addData("orderNumber", response.body().getOrderNumber());
                    Intent intent = new Intent(Four_MpgsWebViewActivity.this, Four_AcMainPaymentView.class);
                    intent.putExtra("status", "Complete_PDF");
                    startActivity(intent);
                    finish();
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Intent intent = new Intent(Four_MpgsWebViewActivity.this, Four_AcMainPaymentView.class);
                    intent.putExtra("status", "payment_error");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MpgsResponse> call, @NonNull Throwable t) {
                // Network or parsing failure opens the result screen with "payment_error", the
                // same as a rejected payment.
                AlertDialog.Companion.cancelDialog();
                Intent intent = new Intent(Four_MpgsWebViewActivity.this, Four_AcMainPaymentView.class);
                intent.putExtra("status", "payment_error");
                startActivity(intent);
                finish();
            }
        });

    }


    public void sendError(String error) {
        // Unlike a successful result, the message gets the localized error label in front and the
        // screen closes without opening the result screen.
        Toast.makeText(this, getText(R.string.error) + " " + error, Toast.LENGTH_LONG).show();
        finish();
    }


    /**
     * A timeout is reported as a payment error on the result screen.
     */
    public void timeOut() {
        Intent intent = new Intent(this, Four_AcMainPaymentView.class);
        intent.putExtra("status", "payment_error");
        startActivity(intent);
        finish();
    }


    /**
     * Simply closes the screen, with no server call and no stored state changed.
     */
    public void cancel() {
        finish();
    }

}
