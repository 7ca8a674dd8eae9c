/*
 * Creates payment orders and queries their status over HTTP, then opens the payment screen for a
 * FragmentActivity or a Fragment. Each request posts its JSON body on a new thread through
 * HttpPostUtils.post. MainHandler.postTask moves the response to the main thread before any
 * callback runs. A successful order with a non-empty cashier URL opens PaymentWebActivity with the
 * merchant id and the returned order, and the payment result comes back as an activity result for
 * REQUEST_PAYMENT. The optional fragment decides which component starts that activity and receives
 * its result.
 */
package team.opay.business.cashier.sdk

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import team.opay.business.cashier.sdk.api.HttpResponse
import team.opay.business.cashier.sdk.api.OrderInfo
import team.opay.business.cashier.sdk.api.RequestHeader
import team.opay.business.cashier.sdk.api.Status
import team.opay.business.cashier.sdk.pay.PaymentTask
import team.opay.business.cashier.sdk.pay.PaymentWebActivity

class PaymentStarter(private val activity: FragmentActivity) {
    /**
     * Set only by the secondary constructor; null means the activity starts the payment screen.
     */
    private var fragment: Fragment? = null

    /**
     * requireActivity needs an attached fragment, and a null fragment makes !! throw a
     * NullPointerException.
     */
    constructor(fragment: Fragment?) : this(fragment?.requireActivity()!!) {
        this.fragment = fragment
    }

    fun requestCreateOrder(
        header: RequestHeader,
        resquestJson: String,
        callBack: ((Status, HttpResponse<OrderInfo>) -> Unit)?
    ) {
        Logger.logError("requestJson = $resquestJson")
        // The network call runs off the main thread, but the callback still arrives on the main
        // thread.
        Thread(CreateOrderTask(this, header, resquestJson, callBack)).start()
    }

    fun requestOrderStatus(
        header: RequestHeader,
        resquestJson: String,
        callBack: ((Status, HttpResponse<OrderInfo>) -> Unit)?
    ) {
        Logger.logError("requestJson = $resquestJson")
        Thread(StatusQueryTask(header, resquestJson, callBack)).start()
    }

    private fun startPaymentActivity(merchantId:String,orderInfo: OrderInfo){
        val intent = Intent(activity, PaymentWebActivity::class.java)
        intent.putExtra("merchant_id",merchantId)
        intent.putExtra("order_info",orderInfo)
        // With a fragment, REQUEST_PAYMENT comes back to that fragment's onActivityResult rather
        // than the activity's.
        if (fragment != null) {
            fragment?.startActivityForResult(intent, PaymentTask.REQUEST_PAYMENT)
        } else {
            activity.startActivityForResult(intent, PaymentTask.REQUEST_PAYMENT)
        }
    }

    /**
     * Keeps the starter so the payment screen can be opened once the order exists.
     */
    private class CreateOrderTask(
        private val starter: PaymentStarter,
        private val header: RequestHeader,
        private val resquestJson: String,
        private val callBack: ((Status, HttpResponse<OrderInfo>) -> Unit)?
    ) : Runnable {
        override fun run() {
            HttpPostUtils.post(
                "/api/v1/international/cashier/create",
                header,
                resquestJson
            ) { status, response ->
                MainHandler.postTask {
                    Logger.logError("response = $response")
                    // Outside sandbox mode a successful create is not reported to the callback;
                    // the caller learns the outcome from the activity result instead.
                    if (status == Status.SUCCESS) {
                        val cashierUrl = response.data?.cashierUrl ?: ""
                        // The cast throws if a successful response carries no data.
                        val orderInfo = response.data as OrderInfo
                        // In sandbox mode the caller is also told about the created order
                        if (PaymentTask.sandBox){
                            callBack?.invoke(status, response)
                        }
                        // A missing cashierUrl became empty above, so the payment screen opens
                        // only for a non-empty URL returned by the server.
                        if (cashierUrl.isNotEmpty()) {
                            Logger.logError("--orderInfo = $orderInfo")
                            starter.startPaymentActivity(header.merchantId,orderInfo)
                        }
                    } else {
                        // Every failure reaches the callback, in sandbox mode or not.
                        callBack?.invoke(status, response)
                    }
                }
            }
        }
    }

    /**
     * Holds no starter, since a status query never opens the payment screen; every result goes to
     * the callback.
     */
    private class StatusQueryTask(
        private val header: RequestHeader,
        private val resquestJson: String,
        private val callBack: ((Status, HttpResponse<OrderInfo>) -> Unit)?
    ) : Runnable {
        override fun run() {
            HttpPostUtils.post(
                "/api/v1/international/cashier/status",
                header,
                resquestJson
            ) { status, response ->
                MainHandler.postTask {
                    Logger.logError("response = $response")
                    callBack?.invoke(status, response)
                }
            }
        }
    }
}
