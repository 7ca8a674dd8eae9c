/*
 * Loads a payment page built from a base URL and the "mpgs" preference and hides one view in the
 * app bar. Once complete receives a result indicator and session version, it finishes the order
 * with the server. WebViewSettings enables JavaScript and registers a JavaScriptInterface bridge
 * as "MyHandler". It also keeps back presses within page history and brackets each page load with
 * a loading dialog. complete posts an MpgsRequest for the stored cart id through Retrofit and
 * opens AcMainPaymentView with "Complete_PDF" or "payment_error". sendError, timeOut and cancel
 * each end the activity.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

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

/**
 * To display the MPGS payment page using Web View object.
 */

public class MpgsWebViewActivity extends AppCompatActivity {
  ActivityMpgsWebViewBinding binding;

  private PreferenceHelper Helper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_mpgs_web_view);
    // Hides the header_cart_sm view inside the app bar on this screen.
    binding.appBar.findViewById(R.id.header_cart_sm).setVisibility(View.GONE);
    Helper = new PreferenceHelper(this);
     // Every run of whitespace is removed, so a stored path such as "checkout /abc" becomes
     // "checkout/abc" before it is appended to the base URL.
     String urlPath = Helper.getData("mpgs").replaceAll("\\s+", "");
    // Utils.IsDynamicURL decides which of the two base URLs held by MyApplication prefixes the
    // path.
    if (Utils.IsDynamicURL()) {
      WebViewSettings(MyApplication.mpgs_url_Dynamic +urlPath);
    } else {
      WebViewSettings(MyApplication.mpgs_url +urlPath);
    }

      initToolbar();

  }

  private void initToolbar() {
    // Only btnBack inside the app bar closes the screen; other parts of the bar do not respond.
    binding.appBar.findViewById(R.id.btnBack).setOnClickListener(v -> {
      //preventing double clicks, using threshold of 500 ms
      if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
        return;
      }

      // Only accepted taps update the stored time. For taps at 2000, 2400 and 2600 ms, the one at
      // 2400 is dropped (400 < 500) and the one at 2600 passes (600 ms since 2000).
      mLastClickTime = SystemClock.elapsedRealtime();
      finish();
    });
  }

  /**
   * Enables JavaScript and loads visaUrl in the binding's WebView. It then attaches the back-key
   * listener, the bridge and the page client.
   */
  public void WebViewSettings(String visaUrl) {
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.loadUrl(visaUrl);
    binding.webView.canGoBack();
    binding.webView.setOnKeyListener(new View.OnKeyListener() {

      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts on key-down only, so each back press is handled once. Back moves to the previous
        // page while history exists; otherwise returning false leaves the press to the activity's
        // normal back handling.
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
    // Page scripts reach the bridge under the name MyHandler.
    binding.webView.addJavascriptInterface(bridge, "MyHandler");
    if (Build.VERSION.SDK_INT >= 19) {
      // Remote debugging of page contents is turned on only when the app is built debuggable.
      WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    binding.webView.setWebViewClient(new WebViewClient() {

      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Recomputed at every page start, so the bridge's flag always matches the page now
        // loading.
        bridge.onPaymentPage = Utils.isPaymentOrigin(url);
        AlertDialog.Companion.loading(MpgsWebViewActivity.this, getString(R.string.loading),getString(R.string.pleasewait), false);

      }

      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every navigation is loaded in this same WebView, and returning true stops the system
        // from handling the URL itself.
        binding.webView.loadUrl(url);
        return true;
      }

      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        binding.webView.setEnabled(true);
        // Closes the loading dialog that onPageStarted opened.
        AlertDialog.Companion.cancelDialog();

      }

      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // Both dialog buttons cancel the handler and close the screen, so a page with a
        // certificate error is never shown.
        final View layout = LayoutInflater.from(MpgsWebViewActivity.this).inflate(R.layout.dialog_webview_error, null);

        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MpgsWebViewActivity.this);
        builder.setView(layout);
        final android.app.AlertDialog dialog = builder.create();

        layout.findViewById(R.id.tvYes).setOnClickListener(v -> {
          handler.cancel();
          dialog.dismiss();
          finish();

        });

        layout.findViewById(R.id.tvCancel).setOnClickListener(v -> {
          handler.cancel();
          dialog.dismiss();
          finish();
        });

        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
      }

      @Override
      public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
        // A load error closes the dialog, shows the error description with a prefix and ends the
        // activity.
        AlertDialog.Companion.cancelDialog();
        Toast.makeText(MpgsWebViewActivity.this, MpgsWebViewActivity.this.getText(R.string.error) + " " + description, Toast.LENGTH_LONG).show();
        finish();
      }


    });
  }

  /**
   * Elapsed real time of the last accepted back-button tap; it is 0 before the first tap.
   */
  private long mLastClickTime = 0;

  /**
   * Sends resultIndicator and sessionVersion unchanged in an MpgsRequest. The loading dialog
   * opened here is cancelled on every response path and on failure.
   */
  public void complete(String resultIndicator, String sessionVersion) {

    AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
    PreferenceHelper preferenceHelper = new PreferenceHelper(this);

    ApiInterface ai = DataServiceGenerator.createService(ApiInterface.class);

    MpgsRequest mpgsRequest = new MpgsRequest();
    mpgsRequest.setResultIndicator(resultIndicator);
    mpgsRequest.setSessionVersion(sessionVersion);


    // The cart id from preferences is passed as its own argument, alongside the request.
    Call<MpgsResponse> callback = ai.mpgs(preferenceHelper.getCart_ID(), mpgsRequest);

    callback.enqueue(new Callback<MpgsResponse>() {


      public void onResponse(Call<MpgsResponse> call, Response<MpgsResponse> response) {
        // Only an HTTP success with a body whose status is exactly "success" completes the order.
        // Any other status, an error response or a null body leads to "payment_error".
        if (response.isSuccessful() && response.body() != null) {
          if (response.body().getStatus().equals("success")) {
            AlertDialog.Companion.cancelDialog();
            // Marks the cart complete and stores the returned order number under "orderNumber"
            // before AcMainPaymentView starts.
            preferenceHelper.setCart_Status("complete");
            preferenceHelper.addData("orderNumber", response.body().getOrderNumber());
            Intent intent = new Intent(MpgsWebViewActivity.this, AcMainPaymentView.class);
            intent.putExtra("status", "Complete_PDF");
            startActivity(intent);
            finish();


          } else {
            AlertDialog.Companion.cancelDialog();
            Intent intent = new Intent(MpgsWebViewActivity.this, AcMainPaymentView.class);
            intent.putExtra("status", "payment_error");
            startActivity(intent);
            finish();
          }


        } else {
          AlertDialog.Companion.cancelDialog();
          Intent intent = new Intent(MpgsWebViewActivity.this, AcMainPaymentView.class);
          intent.putExtra("status", "payment_error");
          startActivity(intent);
          finish();
        }
      }


      // A call that fails without a response also sends the user to AcMainPaymentView with
      // "payment_error".
      public void onFailure(Call<MpgsResponse> call, Throwable t) {
        AlertDialog.Companion.cancelDialog();
        Intent intent = new Intent(MpgsWebViewActivity.this, AcMainPaymentView.class);
        intent.putExtra("status", "payment_error");
        startActivity(intent);
        finish();
      }
    });
  }


  public void sendError(String error) {
    // Prefixes the text with the error string resource before showing it, then ends the activity.
    Toast.makeText(this,getText(R.string.error)+" "+ error, Toast.LENGTH_LONG).show();
    finish();
  }

  /**
   * Reports the same "payment_error" status that a failed server call produces.
   */
  public void timeOut() {
    Intent intent = new Intent(this, AcMainPaymentView.class);
    intent.putExtra("status", "payment_error");
    startActivity(intent);
    finish();
  }
  public void cancel() {
    finish();
  }

}
