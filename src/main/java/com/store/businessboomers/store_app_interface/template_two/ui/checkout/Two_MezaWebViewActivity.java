/*
 * Runs the card payment page in a WebView and reports the outcome to the payment result screen.
 * onCreate builds the page address from a base URL chosen by Utils.IsDynamicURL plus the stored
 * upgURL. WebViewSettings loads that address with JavaScript on and a MezaJavaClassInterface
 * bridge exposed as MyHandler. The WebViewClient keeps all navigation inside the view, shows a
 * loading dialog while each page loads, and closes the screen on SSL or load errors. The public
 * methods complete, sendError, timeOut and cancel each end the flow; complete first posts a JSON
 * result to the server and opens Two_AcMainPaymentView with a status based on the reply.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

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
import android.view.Window;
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
import com.store.businessboomers.store_app_interface.databinding.ActivityMezaWebViewBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Two_MezaWebViewActivity extends AppCompatActivity {
    private PreferenceHelper Helper;

    ActivityMezaWebViewBinding binding;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meza_web_view);
        Helper = new PreferenceHelper(this);
        String url_Data = Helper.getData("upgURL");
        // All whitespace is stripped from the stored path before it is joined to the base, e.g.
        // "pay / 12" becomes "pay/12".
        url_Data = url_Data.replaceAll("\\s+","");
        if (Utils.IsDynamicURL()){
            WebViewSettings(MyApplication.mpgs_url_Dynamic + url_Data);
        } else {
            WebViewSettings(MyApplication.mpgs_url +   url_Data);
        }
        initToolbar();
    }

    private void initToolbar() {

        // The whole app bar acts as a close button, with the same 500 ms double-tap guard used by
        // other screens.
        binding.appBar.setOnClickListener((View.OnClickListener) view -> {
            // Prevents Double Action
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            finish();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void WebViewSettings(String visaUrl) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(visaUrl);
        binding.webView.canGoBack();

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Back is handled: the WebView steps back through its history
                // if it can, and otherwise returning false leaves Back to the activity.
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
        // The bridge receives this activity and the WebView, and page scripts reach it under the
        // name MyHandler.
        binding.webView.addJavascriptInterface(bridge, "MyHandler");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bridge's onPaymentPage flag is set again at each page start from
                // Utils.isPaymentOrigin, so it follows the page currently loading.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);
                AlertDialog.Companion.loading(Two_MezaWebViewActivity.this, Two_MezaWebViewActivity.this.getString(R.string.loading), Two_MezaWebViewActivity.this.getString(R.string.pleasewait), false);

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView instead of an outside browser; returning
                // true tells the WebView the load is already handled.
                binding.webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webView.setEnabled(true);
                // Dismisses the loading dialog that onPageStarted showed, once per finished page.
                AlertDialog.Companion.cancelDialog();

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
                    error) {

                // The default handling cancels the request, so the page is not shown over a
                // certificate error; the dialog is dismissed and the screen closed.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Companion.cancelDialog();
                Two_MezaWebViewActivity.this.finish();


            }

            @Override
            public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
                AlertDialog.Companion.cancelDialog();
                // The error description is shown in a toast before the screen closes.
                Toast.makeText(Two_MezaWebViewActivity.this, Two_MezaWebViewActivity.this.getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
                finish();

            }

        });
    }
    /**
     * Parses the given JSON, sets the stored cart ID as its order ID and posts it through
     * upgCallBack. Only a successful reply whose status is exactly "success" marks the cart
     * complete, stores the order number and opens the result screen with Complete_PDF. Any other
     * status, a failed or empty reply, or a network failure opens it with payment_error.
     */
    public void complete(String data){
        PreferenceHelper helper=new PreferenceHelper(this);
        MezzaDataModel wrapperTemp= new Gson().fromJson(data, MezzaDataModel.class);
        wrapperTemp.setOrderId(helper.getCart_ID());
         AlertDialog.Companion.loading(Two_MezaWebViewActivity.this, Two_MezaWebViewActivity.this.getString(R.string.loading), Two_MezaWebViewActivity.this.getString(R.string.pleasewait), false);
        ApiInterface apiInterface = DataServiceGenerator.createService(ApiInterface.class);
        Call<MezzaModelResponse> call = apiInterface.upgCallBack(wrapperTemp);
        call.enqueue(new Callback<MezzaModelResponse>() {
            @Override
            public void onResponse(Call<MezzaModelResponse> call, Response<MezzaModelResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    MezzaModelResponse productModel = response.body();

                    String status = productModel.getStatus();
                    // The status is compared case-sensitively, so "Success" takes the error path.
                    if (status.equals("success")) {
                        AlertDialog.Companion.cancelDialog();

                        helper.setCart_Status("complete");
                        helper.addData("orderNumber", productModel.getNumber());
                        Intent intent=new Intent(Two_MezaWebViewActivity.this,Two_AcMainPaymentView.class);
                        intent.putExtra("status","Complete_PDF");
                        startActivity(intent);
                        finish();
                    } else {
                        AlertDialog.Companion.cancelDialog();
                        Intent intent=new Intent(Two_MezaWebViewActivity.this,Two_AcMainPaymentView.class);
                        intent.putExtra("status","payment_error");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Intent intent=new Intent(Two_MezaWebViewActivity.this,Two_AcMainPaymentView.class);
                    intent.putExtra("status","payment_error");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MezzaModelResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Intent intent=new Intent(Two_MezaWebViewActivity.this,Two_AcMainPaymentView.class);
                intent.putExtra("status","payment_error");
                startActivity(intent);
                finish();

            }

        });
    }
    /**
     * Shows the given text and closes without opening the result screen.
     */
    public void sendError(String error){
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        finish();
    }
    /**
     * Handled like a failed payment: the result screen opens with payment_error.
     */
    public void  timeOut(){
        Intent intent=new Intent(Two_MezaWebViewActivity.this,Two_AcMainPaymentView.class);
        intent.putExtra("status","payment_error");
        startActivity(intent);
        finish();

    }
    /**
     * Closes the screen with no message and no result screen.
     */
    public void cancel(){
        finish();
    }
}
