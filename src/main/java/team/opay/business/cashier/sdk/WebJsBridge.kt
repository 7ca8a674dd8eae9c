package team.opay.business.cashier.sdk

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import team.opay.business.cashier.sdk.api.WebJsResponse
import team.opay.business.cashier.sdk.pay.PaymentTask

/**
 * The page calls these methods off the main thread. The work is therefore posted through
 * MainHandler before the activity is touched.
 */
class WebJsBridge(private val hostActivity: Activity?) {

    /**
     * Whether the web view shows a page of the cashier page's origin, as PaymentWebActivity sets it
     * when each page starts; the buttons below act only then, so another site that the cashier
     * page leads to can't report a result.
     */
    @Volatile
    var onCashierPage = true

    @JavascriptInterface
    fun clickResultOKBtn(jsonStr:String):Boolean{
        if (!onCashierPage) return false
        return MainHandler.postTask {
            // An empty payload does nothing: no result is set and the page stays open.
            if (jsonStr.isNotEmpty()){
                val resp = Gson().fromJson(jsonStr,WebJsResponse::class.java)
                hostActivity?.apply {
                    val intent = Intent()
                    intent.putExtra("web_response_data",resp)
                    // All three buttons return RESULT_PAYMENT under the same extra key. The caller
                    // can tell them apart only by the response content.
                    setResult(PaymentTask.RESULT_PAYMENT,intent)
                }
                hostActivity?.finish()
            }
        }
    }


    @JavascriptInterface
    fun clickResultCancelBtn(jsonStr:String):Boolean{
        if (!onCashierPage) return false
        return MainHandler.postTask{
            if (jsonStr.isNotEmpty()){
                val resp = Gson().fromJson(jsonStr,WebJsResponse::class.java)
                hostActivity?.apply {
                    val intent = Intent()
                    intent.putExtra("web_response_data",resp)
                    setResult(PaymentTask.RESULT_PAYMENT,intent)
                }
                hostActivity?.finish()
            }
        }
    }

    @JavascriptInterface
    fun clickReferenceCodeReturnBtn(jsonStr:String):Boolean{
        if (!onCashierPage) return false
        return MainHandler.postTask{
            Logger.logWarn("------clickReferenceCodeReturnBtn = $jsonStr")
            if (jsonStr.isNotEmpty()){
                val resp = Gson().fromJson(jsonStr,WebJsResponse::class.java)
                hostActivity?.apply {
                    val intent = Intent()
                    intent.putExtra("web_response_data",resp)
                    setResult(PaymentTask.RESULT_PAYMENT,intent)
                }
                hostActivity?.finish()
            }
        }
    }

}
