/*
 * Shows the payment page stored under fawry_url in a WebView and turns its navigation into an
 * order outcome. Each history update posts a check 2.5 seconds later that parses the URL. With
 * success=1 it marks the cart complete, saves the order number and opens AcMainPaymentView. With
 * success=0 it broadcasts an inform message and closes the screen a second later. A loading dialog
 * covers each page load, load errors close the activity, and onDestroy clears the shared Handler.
 */
package com.store.businessboomers.store_app_interface.comman.payments

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvevio.bug_report.Log
import com.store.businessboomers.store_app_interface.R
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper
import com.store.businessboomers.store_app_interface.databinding.ActivityWebviewAaibBinding
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView
import org.apache.commons.lang3.StringUtils
import java.util.Objects

class WebviewFawry : AppCompatActivity() {
    var helper: PreferenceHelper? = null
    private lateinit var binding: ActivityWebviewAaibBinding
    var url = ""
    private var mLastClickTime: Long = 0
    /**
     * The handler is created on the main thread with the activity, so posted blocks run on the UI
     * thread, where starting activities and calling finish are allowed.
     */
    private val mWaitHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_aaib)

        helper = PreferenceHelper(this)
        // helper has to be set before the WebView client is attached, because the delayed checks
        // dereference helper!!.
        url = logUrl(helper!!.getData("fawry_url"))
        webViewSettings(url)
        initToolbar()
    }

    fun logUrl(url: String): String {
        Log.e(url)
        return url
    }

    /**
     * Takes the text between order_number= and &order_id=. For example,
     * ...success=1&order_number=A17&order_id=5 gives A17.
     */
    fun getOrderNumber(url: String): String {
        return StringUtils.substringBetween(
            url, "order_number=",
            "&order_id="
        )
    }

    /**
     * Needs order_number somewhere in the URL and exactly 1 between success= and &order_number. So
     * success=1&order_number=... passes, but a success parameter placed after order_number does
     * not.
     */
    fun isOrderSuccess(url: String): Boolean {
        return (url.contains("order_number")
                && StringUtils.substringBetween(
            url, "success=",
            "&order_number"
        ).equals("1"))
    }

    fun isOrderFail(url: String): Boolean {
        return (url.contains("order_number")
                && StringUtils.substringBetween(
            url, "success=",
            "&order_number"
        ).equals("0"))
    }


    fun initToolbar() {
        val btnBack = binding.appBar.findViewById<ImageButton>(R.id.btnBack)!!
        btnBack.setOnClickListener {
            // A click within 500 ms of the last accepted one is ignored, so a double tap cannot
            // call finish twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return@setOnClickListener
            mLastClickTime = SystemClock.elapsedRealtime()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending URL checks and the delayed finish, so they cannot run against a
        // destroyed activity.
        mWaitHandler.removeCallbacksAndMessages(null);
    }

    fun webViewSettings(linkUrl: String) {
        val webSetting = binding.webView.settings
        webSetting.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {


            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // the insecure connection is refused
                handler.cancel()
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // The URL is captured now, so the check 2.5 seconds later judges the page as it
                // was at this update, even if the view has moved on.
                val currentUrl = view?.url
                Log.e("url= $url")
                mWaitHandler.postDelayed({

                    try {
                        // A null URL or a parse failure throws here and is caught below, leaving
                        // the screen open.
                        if (isOrderSuccess(currentUrl!!)) {
                            helper!!.setCart_Status("complete")
                            helper!!.addData("orderNumber", getOrderNumber(currentUrl))
                            val i =
                                Intent(this@WebviewFawry, AcMainPaymentView::class.java)
                            i.putExtra("status", "Complete_PDF")
                            startActivity(i)
                            finish()
                        } else if (isOrderFail(currentUrl)) {
                            BroadcastHelper.sendInform(
                                MyApplication.context,
                                "Visit_Paymentsalesucre-multistore"
                            )
                            mWaitHandler.postDelayed({
                                finish()
                            }, 1000)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, 2500)
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                AlertDialog.loading(
                    Objects.requireNonNull(this@WebviewFawry),
                    this@WebviewFawry.getString(R.string.loading),
                    this@WebviewFawry.getString(R.string.pleasewait),
                    false
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webView.isEnabled = true
                AlertDialog.cancelDialog()
            }

            // Any error reported through this callback shows a toast with its description and
            // closes the screen.
            override fun onReceivedError(view: WebView, errorCod: Int, description: String, failingUrl: String) {
                Toast.makeText(
                    this@WebviewFawry,
                    "${getText(R.string.error)} $description",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }


        }
        // Loading starts only after the client is attached, so the first page also triggers
        // onPageStarted and the history checks.
        binding.webView.loadUrl(url)
    }
}
