/*
 * Hosts a WebView payment page. Its address is a base URL from MyApplication, chosen as dynamic or
 * fixed by Utils.IsDynamicURL, joined with the upgURL value stored in preferences. A
 * MezaJavaClassInterface bridge is given this activity and its WebView and is registered as
 * MyHandler. complete parses a JSON result, tags it with the stored cart ID and posts it to the
 * server. On a success reply it opens One_AcMainPaymentView with status Complete_PDF; otherwise it
 * uses payment_error. A loading dialog is shown at each page start and server call and dismissed
 * when that ends.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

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

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MezaJavaClassInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MezzaDataModel;
import com.store.businessboomers.store_app_interface.comman.services.models.MezzaModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.ActivityOneMeezaBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_Meeza_Activity extends AppCompatActivity {

    ActivityOneMeezaBinding binding;
    private PreferenceHelper Helper;
    /**
     * Last accepted tap time for the app bar's 500 ms debounce.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_one__meeza_);
        Helper = new PreferenceHelper(this);
        String visaUrl = Helper.getData("upgURL");
        // Every run of whitespace is removed from the stored path before it is appended; for
        // example " abc 123\n" becomes "abc123".
        visaUrl = visaUrl.replaceAll("\\s+", "");
        // Chooses which MyApplication base URL prefixes the stored path.
        if (Utils.IsDynamicURL()) {
            WebViewSettings(MyApplication.mpgs_url_Dynamic + visaUrl);

        } else {
            WebViewSettings(MyApplication.mpgs_url + visaUrl);

        }
        initToolbar();
    }

    private void initToolbar() {
        // The whole app bar acts as the close control; taps within 500 ms of the last accepted one
        // are ignored.
        binding.appBar.setOnClickListener(v-> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finish();
        });
    }

    public void WebViewSettings(String visaUrl) {
        // JavaScript is switched on before the page loads, and the bridge below is reachable only
        // from page script.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(visaUrl);
        // The returned value is discarded; Back navigation is handled by the key listener below.
        binding.webView.canGoBack();

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Back is handled. If the WebView has history, it steps back
                // and consumes the event. Otherwise false lets the activity handle Back as usual.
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

        MezaJavaClassInterface bridge = new MezaJavaClassInterface(this, binding.webView);
        // Page script reaches the bridge under the name MyHandler.
        binding.webView.addJavascriptInterface(bridge, "MyHandler");

        // WebView content debugging is enabled only on API 19 or higher and only in debuggable
        // builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bridge's onPaymentPage flag is recomputed for every page as it starts, from
                // Utils.isPaymentOrigin on that URL.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);
                // Shown at every page start and dismissed in onPageFinished or onReceivedError.
                AlertDialog.Companion.loading(One_Meeza_Activity.this,getString(R.string.loading),getString(R.string.pleasewait),false);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded in this same WebView rather than handed to another
                // app; returning true tells WebView it was handled.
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
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                // Any certificate error cancels the load and closes the activity.
                handler.cancel();
                finish();

            }


            @Override
            public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
                // The dialog opened in onPageStarted is closed, the error description is shown,
                // and the activity closes.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(One_Meeza_Activity.this, One_Meeza_Activity.this.getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();
            }

        });
    }

    public void complete(final String result) {
        final PreferenceHelper Helper = new PreferenceHelper(this);
        // result must be JSON that Gson can map to MezzaDataModel; the order ID sent is the stored
        // cart ID, not a value from the page.
        MezzaDataModel model = new Gson().fromJson(result,MezzaDataModel.class);
        model.setOrderId(Helper.getCart_ID());

        AlertDialog.Companion.loading(One_Meeza_Activity.this,getString(R.string.loading),getString(R.string.pleasewait),false);

        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        Call<MezzaModelResponse> call = service.upgCallBack(model);
        call.enqueue(new Callback<MezzaModelResponse>() {
            @Override
            public void onResponse(Call<MezzaModelResponse> call, Response<MezzaModelResponse> response) {
                // Success needs a 2xx response, a non-null body and a status equal to "success";
                // every other reply takes the payment_error path.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("success")) {
                    AlertDialog.Companion.cancelDialog();
                    Helper.setCart_Status("complete");
                    // The server's order number is saved under orderNumber for the result screen.
                    Helper.addData("orderNumber",response.body().getNumber());
                    Intent intent = new Intent(One_Meeza_Activity.this, One_AcMainPaymentView.class);
                    intent.putExtra("status", "Complete_PDF");
                    startActivity(intent);
                    finish();
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Intent intent = new Intent(One_Meeza_Activity.this, One_AcMainPaymentView.class);
                    intent.putExtra("status", "payment_error");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MezzaModelResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Intent intent = new Intent(One_Meeza_Activity.this, One_AcMainPaymentView.class);
                intent.putExtra("status", "payment_error");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Shows the given text and closes without opening the result screen.
     */
    public void sendError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Leads to the same payment_error result screen as a failed server call.
     */
    public void timeOut() {
        Intent intent = new Intent(One_Meeza_Activity.this, One_AcMainPaymentView.class);
        intent.putExtra("status", "payment_error");
        startActivity(intent);
        finish();
    }

    public void cancel() {
        finish();
    }

}
