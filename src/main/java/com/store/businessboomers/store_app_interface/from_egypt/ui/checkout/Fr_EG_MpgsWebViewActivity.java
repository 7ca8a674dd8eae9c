/*
 * Runs an MPGS hosted payment page inside a WebView and turns its outcome into the next checkout
 * screen. The page URL is a base address, chosen by Utils.IsDynamicURL, followed by the stored
 * "mpgs" value with all whitespace stripped. A JavaScriptInterface bridge, exposed to page scripts
 * as MyHandler, is given this activity, and its onPaymentPage flag is refreshed at the start of
 * every page load. The public completion methods end the activity: complete reports the result
 * indicator and session version for the stored cart and opens Fr_EG_AcMainPaymentView with
 * "Complete_PDF" or "payment_error", while the others end with a toast, an error status, or
 * nothing. Load, SSL and network errors also show a toast and finish.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMpgsWebViewBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fr_EG_MpgsWebViewActivity extends AppCompatActivity {
    private PreferenceHelper Helper;
    FrEgActivityMpgsWebViewBinding binding ;

    private long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_activity_mpgs_web_view);
        Helper = new PreferenceHelper(this);
        // \\s+ removes every run of whitespace, so a stored value such as "ab c\n" becomes "abc"
        // before it is appended; getData must not return null here.
        String data = Helper.getData("mpgs").replaceAll("\\s+","");
        if (Utils.IsDynamicURL()){
            WebViewSettings(MyApplication.mpgs_url_Dynamic + data);
        }else {
            WebViewSettings(MyApplication.mpgs_url + data);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //** Set Full Screen View **//
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            //** Hide Navigation Bar in immersive mode **//
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void WebViewSettings(String visaUrl) {

        // JavaScript is enabled before the first loadUrl so the hosted page's scripts run from the
        // start.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(visaUrl);
        binding.webView.canGoBack();
        // On key down, Back steps back through the WebView's own history and consumes the event;
        // on the first page it returns false, which lets the activity's normal Back handling run.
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
        JavaScriptInterface bridge = new JavaScriptInterface(this, binding.webView);
        // Page scripts reach the bridge under the name MyHandler; the bridge is built with this
        // activity and the WebView.
        binding.webView.addJavascriptInterface(bridge, "MyHandler");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the WebView is switched on only when the app is built as
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Set on every navigation, so the bridge's flag tells whether the page now loading
                // is from the payment origin, as judged by Utils.isPaymentOrigin.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);

                // A loading dialog covers each page load and is closed in onPageFinished or by
                // either error handler.
                AlertDialog.Companion.loading(Fr_EG_MpgsWebViewActivity.this, getString(R.string.loading), getString(R.string.pleasewait), false);

            }
            @Override
            public boolean shouldOverrideUrlLoading (WebView view, String url){
                // Every link is loaded in this same WebView, and returning true stops the original
                // navigation, so no link opens in an external browser.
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
                // The default WebViewClient handling cancels the load, so the page with the bad
                // certificate is not shown before the activity closes.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_MpgsWebViewActivity.this, getText(R.string.error) + " " + error.toString(), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
                AlertDialog.Companion.cancelDialog();

                Toast.makeText(Fr_EG_MpgsWebViewActivity.this, getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();
            }

        });

    }

    /**
     * Shows a loading dialog, then posts the indicator and session version for the cart id held in
     * preferences. Retrofit delivers the callback on the main thread, where every path closes the
     * dialog.
     */
    public void complete(String resultIndicator, String sessionVersion) {
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        ApiInterface ai = DataServiceGenerator.createService(ApiInterface.class);
        MpgsRequest request = new MpgsRequest();
        request.setResultIndicator(resultIndicator);
        request.setSessionVersion(sessionVersion);

        ai.mpgs(preferenceHelper.getCart_ID(), request).enqueue(new Callback<MpgsResponse>() {
            @Override
            public void onResponse(@NotNull Call<MpgsResponse> call, @NotNull Response<MpgsResponse> response) {
                // A successful response with no body, or whose status is not "success", fails like any other.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("success")) {
                    AlertDialog.Companion.cancelDialog();
                    // The cart status and order number are saved before Fr_EG_AcMainPaymentView
                    // starts, so they are already stored when that screen opens.
                    preferenceHelper.setCart_Status("complete");
                    preferenceHelper.addData("orderNumber", response.body().getOrderNumber());
                    Intent intent = new Intent(Fr_EG_MpgsWebViewActivity.this, Fr_EG_AcMainPaymentView.class);
                    intent.putExtra("status", "Complete_PDF");
                    startActivity(intent);
                    finish();
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Intent intent = new Intent(Fr_EG_MpgsWebViewActivity.this, Fr_EG_AcMainPaymentView.class);
                    intent.putExtra("status", "payment_error");
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onFailure(@NotNull Call<MpgsResponse> call, @NotNull Throwable t) {
                // A network or parsing failure is treated like a rejected payment and leads to the
                // same "payment_error" screen.
                AlertDialog.Companion.cancelDialog();
                Intent intent = new Intent(Fr_EG_MpgsWebViewActivity.this, Fr_EG_AcMainPaymentView.class);
                intent.putExtra("status", "payment_error");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Unlike timeOut, this shows the message and closes without opening the result screen.
     */
    public void sendError(String err) {

        Toast.makeText(Fr_EG_MpgsWebViewActivity.this, getText(R.string.error) + " " + err, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Leads to the same "payment_error" screen as a failed server check, without contacting the
     * server.
     */
    public void timeOut() {
        Intent intent = new Intent(Fr_EG_MpgsWebViewActivity.this, Fr_EG_AcMainPaymentView.class);
        intent.putExtra("status", "payment_error");
        startActivity(intent);
        finish();
    }

    /**
     * Closes with no message and no result screen, returning to whatever activity lies beneath.
     */
    public void cancel() {
        finish();
    }
}
