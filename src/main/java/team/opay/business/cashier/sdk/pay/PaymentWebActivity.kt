/*
 * Shows the order's cashier page in a WebView and reports back to the caller through an activity
 * result. onCreate reads the merchant id and OrderInfo from the intent. setupWebView then installs
 * the clients and JS bridge, loads cashierUrl and starts TimeoutTimer. Reaching 100% with no
 * recorded error stops the timer. If the timer fires first, the WebView is cleared and the error
 * layout is shown.
 */
package team.opay.business.cashier.sdk.pay

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import team.opay.business.cashier.sdk.Logger
import team.opay.business.cashier.sdk.R
import team.opay.business.cashier.sdk.TimeoutTimer
import team.opay.business.cashier.sdk.WebJsBridge
import team.opay.business.cashier.sdk.api.OrderInfo
import team.opay.business.cashier.sdk.api.WebJsResponse

class PaymentWebActivity : AppCompatActivity() {

    private var webView: WebView? = null
    private var orderInfo: OrderInfo? = null
    /**
     * Set only by the WebResourceError overload of onReceivedError. While true, reaching 100% does
     * not stop the timer, and the timer callback shows the error layout.
     */
    private var errorShown: Boolean = false
    private var progressBar: ProgressBar? = null
    private var errorLayout: View? = null
    /**
     * Empty when the intent has no merchant_id extra; it is sent back as signEncryption in the
     * back-key result.
     */
    private var merchantId: String = ""
    private val jsBridge = WebJsBridge(this)

    private val webViewClient = object : WebViewClient() {
        // Returning false from both overloads lets the WebView load every URL itself; older
        // platform versions call the String overload.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger.logInfo("url = $url")
            return false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            Logger.logInfo("----request.url = ${request?.url}")
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.logInfo("url = $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.logInfo("url = $url")
            // Re-evaluated at each page start, so the bridge's flag follows navigation to and away
            // from the cashier's origin.
            jsBridge.onCashierPage = onCashierOrigin(url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            errorShown = true
            Logger.logWarn("description = ${error?.description}, errorCode = ${error?.errorCode}, url = ${request?.url}")
        }

        // This older overload only logs and does not set errorShown.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logger.logWarn("description = $description, url = $failingUrl")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Logger.logWarn("statusCode = ${errorResponse?.statusCode}, url = ${request?.url}")
        }

        // By default, super cancels the load, so an SSL failure stops the page rather than
        // proceeding.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Logger.logWarn("sslError = ${error?.primaryError}, url = ${error?.url}")
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_payment)
        merchantId = intent?.getStringExtra("merchant_id") ?: ""
        // The cast throws if the order_info extra is missing or is not an OrderInfo, so callers
        // must always supply it.
        orderInfo = intent?.getSerializableExtra("order_info") as OrderInfo
        errorLayout = findViewById(R.id.errorLayout)
        progressBar = findViewById(R.id.progressBar)
        webView = findViewById(R.id.webAuth)
        setupWebView()
    }

    /**
     * On the back key's down event, the result is set before super runs, so it is already in place
     * when the default handling finishes the activity. The order number travels in data, or an
     * empty string when there is no OrderInfo.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            val intent = Intent()
            intent.putExtra(
                PaymentTask.RESPONSE_DATA,
                WebJsResponse(
                    eventName = "KEYCODE_BACK", orderStatus = "PENDING",
                    data = orderInfo?.orderNo ?: "", signEncryption = merchantId
                )
            )
            setResult(PaymentTask.RESULT_PAYMENT, intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setupWebView() {
        webView?.apply {
            webViewClient = this@PaymentWebActivity.webViewClient
            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressBar?.progress = newProgress
                    if (newProgress == 100) {
                        progressBar?.visibility = View.GONE
                        errorLayout?.visibility = View.GONE

                        // only cancel timer on success
                        if (!errorShown) {
                            TimeoutTimer.stopTimer()
                        }
                    }
                }
            }

            // The bridge is exposed under this name before the page loads. resetWebViewState
            // removes it by the same name, so both strings must match.
            addJavascriptInterface(jsBridge, "dispatchMessageToOPayClient")
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(orderInfo?.cashierUrl ?: "")
        }

        // Runs after loadUrl is issued, so the timeout covers the initial cashier page load.
        checkPageLoaded()
    }

    /** Whether url is on the origin (scheme, host and port) of the cashier page this activity loads. */
    private fun onCashierOrigin(url: String?): Boolean {
        val page = Uri.parse(url ?: "")
        val cashier = Uri.parse(orderInfo?.cashierUrl ?: "")
        return page.scheme == cashier.scheme && page.host == cashier.host && page.port == cashier.port
    }

    /** Shows the error page if the page has not fully loaded when the timer fires. */
    private fun checkPageLoaded() {
        TimeoutTimer.startTimer {
            // Treats the page as loaded only when progress is 100 and no error was recorded. For
            // example, progress 100 after a resource error still triggers the reset.
            if (!(webView?.progress == 100 && !errorShown)) {
                resetWebViewState()
            }
        }
    }

    /** Clears the web view and shows the error layout. */
    private fun resetWebViewState() {
        webView?.apply {
            clearCache(false)
            removeJavascriptInterface("dispatchMessageToOPayClient")
            // The bridge is removed before about:blank is loaded, leaving the error layout over an
            // empty page.
            loadUrl("about:blank")
            errorLayout?.visibility = View.VISIBLE
        }
    }
}
