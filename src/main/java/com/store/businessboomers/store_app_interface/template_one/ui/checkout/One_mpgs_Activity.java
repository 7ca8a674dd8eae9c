/*
 * Shows the card payment page for the current cart in a WebView and turns its outcome into a move
 * to the payment result screen. onCreate reads the stored "mpgs" id, strips its whitespace and
 * appends it to one of two base URLs from MyApplication, picked by Utils.IsDynamicURL.
 * WebViewSettings then loads that URL and installs back-key, loading-dialog and error handling. A
 * JavaScript bridge named MyHandler is handed this activity, and the public methods complete,
 * sendError, timeOut and cancel each end the flow. complete first confirms the result with the
 * server, then opens One_AcMainPaymentView with status "Complete_PDF" or "payment_error".
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

import android.content.Context;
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
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.JavaScriptInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.MpgsRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.MpgsResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.ActivityMpgsBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_mpgs_Activity extends AppCompatActivity {


    ActivityMpgsBinding binding;
    private PreferenceHelper Helper;
    /**
     * Time of the last accepted back-button tap, in elapsed-realtime milliseconds; the starting 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mpgs);
        // The cart icon in the shared app bar is hidden on this screen.
        binding.appBar.findViewById(R.id.header_cart_sm).setVisibility(View.GONE);


        Helper = new PreferenceHelper(this);
        String mpgs_id = Helper.getData("mpgs");
        // Removes every whitespace run anywhere in the id, not only at the ends, so "AB 12\n"
        // becomes "AB12" and the URL built from it has no spaces.
        mpgs_id = mpgs_id.replaceAll("\\s+", "");
        if (Utils.IsDynamicURL()){
            WebViewSettings(MyApplication.mpgs_url_Dynamic + mpgs_id);
        }else {
            WebViewSettings(MyApplication.mpgs_url + mpgs_id);
        }

        initToolbar();
    }
    private void initToolbar() {

        View toolbarView = binding.appBar.findViewById(R.id.btnBack);

        toolbarView.setOnClickListener(view -> {

                // Debounce: a tap within 500 ms of the previous accepted tap is dropped. For
                // example, taps at 1000 and 1300 ms call finish only once, so a double tap cannot
                // close the screen twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
               }
           mLastClickTime = SystemClock.elapsedRealtime();

            finish();
        });





        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // When GlobalClass.isOnline is set, the colour comes from MyApplication.res; otherwise
            // it comes from this activity's own resources. Both paths use OnePrimaryDark.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
            }
        }

    }

    /**
     * Configures binding.webView and starts loading visaUrl. The listeners it installs stay for
     * the life of the view, so it is meant to run once per activity.
     */
    public void WebViewSettings(String visaUrl){


        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(visaUrl);
        binding.webView.canGoBack();

        binding.webView.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events are handled. The back key steps through the WebView history
                // first and returns true to consume the event. Only when there is no history does
                // false let the activity handle back and close.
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
        JavaScriptInterface bridge = new JavaScriptInterface( this, binding.webView);
        // The bridge gets this activity and the WebView, and page scripts reach it under the name
        // MyHandler.
        binding.webView.addJavascriptInterface(bridge, "MyHandler");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the WebView is turned on only when the app is built debuggable.
            binding.webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }


        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bridge's onPaymentPage flag is reset at every page start from
                // Utils.isPaymentOrigin(url), so it always describes the page now loading.
                bridge.onPaymentPage = Utils.isPaymentOrigin(url);
                // A non-cancelable loading dialog opens at each page start and is closed in
                // onPageFinished or in either error callback.
                AlertDialog.Companion.loading(One_mpgs_Activity.this, getString(R.string.loading), getString(R.string.pleasewait), false);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView, and returning true stops the
                // system from handing it to another app.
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

                // The default WebViewClient handling cancels the load on a certificate error; the
                // activity then shows a generic error toast and closes.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(One_mpgs_Activity.this, getText(R.string.error), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The server's error description is appended to the toast before the screen
                // closes.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(One_mpgs_Activity.this, getText(R.string.error) +" "+ description, Toast.LENGTH_LONG).show();
                finish();
            }


        });

    }
    /**
     * Confirms a payment with the server by sending result and version as resultIndicator and
     * sessionVersion for the cart id stored in preferences. Only a successful HTTP reply whose
     * body status equals "success" marks the cart "complete", saves orderNumber and opens the
     * result screen with "Complete_PDF". Any other reply, or a network failure, opens it with
     * "payment_error". Every path closes the loading dialog and this activity.
     */
    public void complete(String result, String version){
        AlertDialog.Companion.loading(One_mpgs_Activity.this, getString(R.string.loading), getString(R.string.pleasewait), false);

                final PreferenceHelper preferenceHelper = new PreferenceHelper(One_mpgs_Activity.this);
                ApiInterface ai = DataServiceGenerator.createService(ApiInterface.class);
                MpgsRequest request = new MpgsRequest();
                request.setResultIndicator(result);
                request.setSessionVersion(version);

                // Retrofit's enqueue runs the call asynchronously, so the dialog shown above stays
                // up until one of the callbacks runs.
                ai.mpgs(preferenceHelper.getCart_ID(), request).enqueue(new Callback<MpgsResponse>() {
                    @Override
                    public void onResponse(Call<MpgsResponse> call, Response<MpgsResponse> response) {

                        // The null-body check comes before getStatus so that an empty reply falls
                        // to the error branch.
                        if(response.isSuccessful() && response.body() != null && response.body().getStatus().equals("success")){
                            AlertDialog.Companion.cancelDialog();
                            preferenceHelper.setCart_Status("complete");
                            preferenceHelper.addData("orderNumber",response.body().getOrderNumber());
                            Intent intent =new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
                            intent.putExtra("status","Complete_PDF");
                            startActivity(intent);
                            finish();
                        }else{
                            AlertDialog.Companion.cancelDialog();
                            Intent intent =new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
                            intent.putExtra("status","payment_error");
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<MpgsResponse> call, Throwable t) {
                        AlertDialog.Companion.cancelDialog();
                        Intent intent =new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
                        intent.putExtra("status","payment_error");
                        startActivity(intent);
                        finish();
                    }
                });
    }


    /**
     * Shows the error text after a generic prefix and closes without opening the result screen.
     */
    public void sendError(String error) {
        Toast.makeText(One_mpgs_Activity.this, getText(R.string.error)  +" "+ error, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Treated like a failed payment: the result screen opens with "payment_error".
     */
    public void timeOut(){
        Intent intent =new Intent(One_mpgs_Activity.this, One_AcMainPaymentView.class);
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
