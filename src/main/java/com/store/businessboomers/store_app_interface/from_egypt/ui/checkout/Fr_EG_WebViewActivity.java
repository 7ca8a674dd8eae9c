/*
 * Shows the hosted payment page in a WebView and turns its outcome into the next checkout screen.
 * onCreate builds the page address from a base URL chosen by Utils.IsDynamicURL plus a stored
 * path. WebViewSettings then sets up JavaScript, back-key history, the MyHandler bridge, and load
 * callbacks that open and close the loading dialog. complete posts the page's payment data, tagged
 * with the stored cart id, and opens the payment result screen with a complete or an error status.
 * timeOut opens that screen with the error status, while sendError, cancel, load errors and
 * certificate errors just close the activity.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgWebViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fr_EG_WebViewActivity extends AppCompatActivity {
    ActivityFrEgWebViewBinding binding;
    private PreferenceHelper Helper;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fr__eg__web_view);

        Helper = new PreferenceHelper(this);
        // All whitespace is removed from the stored path before the base URL is put in front of
        // it, so "pay/ 12 3" becomes "pay/123".
        String url = Helper.getData("upgURL").replaceAll("\\s+", "");
        if (Utils.IsDynamicURL()) {
            WebViewSettings(MyApplication.mpgs_url_Dynamic + url);
        } else {
            WebViewSettings(MyApplication.mpgs_url + url);
        }
    }

    public void WebViewSettings(String visaUrl) {
        // JavaScript must be enabled both for the page's own scripts and for it to reach the
        // bridge added below.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(visaUrl);
        binding.webView.canGoBack();
        // The back key steps through the WebView history while a previous page exists. Returning
        // false otherwise lets the activity handle back normally and close.
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one press moves back a single page rather than two.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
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
        // the payment page reports its result through this bridge
        MezaJavaClassInterface bridge = new MezaJavaClassInterface(this, binding.webView);
        // Page scripts reach the bridge under the JavaScript name MyHandler.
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
                // The bridge flag is refreshed at every navigation start, so it reflects the
                // origin of the page now loading rather than the first page.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);
                // Each page start opens the loading dialog, and onPageFinished or onReceivedError
                // closes it.
                AlertDialog.Companion.loading( Fr_EG_WebViewActivity.this, Fr_EG_WebViewActivity.this.getString(R.string.loading), getString(R.string.pleasewait), false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every followed link is loaded in this same WebView, so navigation stays in the
                // app. Returning true tells the WebView the load was handled here, and
                // onPageStarted runs again for the new URL.
                binding.webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webView.setEnabled(true);
                AlertDialog.Companion.cancelDialog();
            }

            // a certificate error is never bypassed: either answer cancels the load and closes the page
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                LayoutInflater inflater = LayoutInflater.from(Fr_EG_WebViewActivity.this);
                final View convertView = inflater.inflate(R.layout.dialog_webview_error, null);

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Fr_EG_WebViewActivity.this);
                builder.setView(convertView);
                final android.app.AlertDialog dialog = builder.create();
                convertView.findViewById(R.id.tvYes).setOnClickListener(view1 -> {
                    handler.cancel();
                    dialog.dismiss();
                    finish();
                });
                convertView.findViewById(R.id.tvCancel).setOnClickListener(view12 -> {
                    handler.cancel();
                    dialog.dismiss();
                    finish();
                });
                // The custom animation style is set on the dialog window before the dialog is
                // shown.
                Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
            }

            @Override
            public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
                // Closes the dialog opened by onPageStarted, shows the error description, and
                // leaves the payment page.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_WebViewActivity.this, Fr_EG_WebViewActivity.this.getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }


    /**
     * indicator must be JSON that Gson can map to MezzaDataModel. Its order id is replaced with
     * the cart id stored by Fr_EG_PaymentCheckOut, so the server ties the payment to that cart.
     */
    public void complete(String indicator) {
        PreferenceHelper Helper = new PreferenceHelper(this);
        MezzaDataModel mezzaDataModel = new Gson().fromJson(indicator, MezzaDataModel.class);
        mezzaDataModel.setOrderId(Helper.getCart_ID());
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        Call<MezzaModelResponse> modelResponseCall = service.upgCallBack(mezzaDataModel);
        modelResponseCall.enqueue(new Callback<MezzaModelResponse>() {
            @Override
            public void onResponse(Call<MezzaModelResponse> call, Response<MezzaModelResponse> response) {
                // A successful response with no body, or whose status is not "success", fails like any other.
                if (response.isSuccessful() && response.body() != null && "success".equals(response.body().getStatus())) {
                    AlertDialog.Companion.cancelDialog();
                    // The cart is marked complete and the order number saved before the result
                    // screen opens with Complete_PDF. finish removes this page, so back does not
                    // return to the payment form.
                    Helper.setCart_Status("complete");
                    Helper.addData("orderNumber", response.body().getNumber());
                    Intent intent = new Intent(Fr_EG_WebViewActivity.this, AcMainPaymentView.class);
                    intent.putExtra("status", "Complete_PDF");
                    startActivity(intent);
                    finish();
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Intent intent = new Intent(Fr_EG_WebViewActivity.this, AcMainPaymentView.class);
                    intent.putExtra("status", "payment_error");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MezzaModelResponse> call, Throwable t) {
                // A network failure leads to the same payment_error screen as a rejected reply.
                AlertDialog.Companion.cancelDialog();
                Intent intent = new Intent(Fr_EG_WebViewActivity.this, AcMainPaymentView.class);
                intent.putExtra("status", "payment_error");
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Shows the message and closes this page without opening the result screen.
     */
    public void sendError(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        finish();
    }

    public void timeOut() {

        // A timeout is handled like a failed payment, opening the result screen with
        // payment_error.
        Intent intent = new Intent(Fr_EG_WebViewActivity.this, AcMainPaymentView.class);
        intent.putExtra("status", "payment_error");
        startActivity(intent);
        finish();
    }

    public void cancel() {
        // Only closes the page: nothing is sent and the stored cart id is unchanged.
        finish();
    }
}
