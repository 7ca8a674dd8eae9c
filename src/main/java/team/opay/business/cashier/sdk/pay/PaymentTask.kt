/*
 * Builds merchant order and order-status requests and hands them to PaymentStarter with a request
 * header. Each call first checks that the host activity is still alive. It then points
 * HttpPostUtils at a base URL chosen from the shared sandBox flag and the country code, serializes
 * the body with Gson, and forwards the result to the caller's optional callback.
 * PaymentWebActivity reports its outcome under RESULT_PAYMENT, with the payload keyed by
 * RESPONSE_DATA.
 */
package team.opay.business.cashier.sdk.pay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson

import java.util.Locale

import team.opay.business.cashier.sdk.HmacSha512Signer
import team.opay.business.cashier.sdk.HttpPostUtils
import team.opay.business.cashier.sdk.PaymentStarter
import team.opay.business.cashier.sdk.api.CashierStatusInput
import team.opay.business.cashier.sdk.api.CashierStatusRequest
import team.opay.business.cashier.sdk.api.HttpResponse
import team.opay.business.cashier.sdk.api.OrderInfo
import team.opay.business.cashier.sdk.api.OrderInput
import team.opay.business.cashier.sdk.api.PayInput
import team.opay.business.cashier.sdk.api.PaymentAmount
import team.opay.business.cashier.sdk.api.Product
import team.opay.business.cashier.sdk.api.RequestHeader
import team.opay.business.cashier.sdk.api.Status

class PaymentTask(private val activity: FragmentActivity) {

    companion object {
        const val DEFAULT_URL = "https://www.merchant-portal.example/"
        const val REQUEST_PAYMENT = 201
        const val RESULT_PAYMENT = 301
        const val RESPONSE_DATA = "web_response_data"
        /**
         * Shared by every PaymentTask instance and read at each request, so it must be set before
         * createOrder or getCashierStatus is called.
         */
        var sandBox = false
    }

    /**
     * Set only by the Fragment constructor; when present, createOrder starts the request from the
     * fragment instead of the activity.
     */
    private var fragment: Fragment? = null

    /**
     * requireActivity throws if the fragment is not attached, so construct this only while the
     * fragment has a host activity.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity()) {
        this.fragment = fragment
    }

    /**
     * Returns false without sending anything when the activity is finishing or destroyed. True
     * only means the request was handed to PaymentStarter, not that it succeeded. The failure and
     * cancel URLs are both DEFAULT_URL.
     */
    fun createOrder(
        payInput: PayInput,
        callback: ((status: Status, response: HttpResponse<OrderInfo>) -> Unit)? = null
    ): Boolean {
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }

        HttpPostUtils.setBaseUrl(sandBox, payInput.countryCode)

        val json = Gson().toJson(
            OrderInput(
                merchantName = payInput.merchantName,
                countryCode = payInput.countryCode.uppercase(Locale.getDefault()),
                reference = payInput.reference,
                amount = PaymentAmount(payInput.payAmount, payInput.currency),
                product = Product(merchantInfo = payInput.productName, productDesc = payInput.productDescription),
                failureUrl = DEFAULT_URL,
                callbackUrl = payInput.callbackUrl,
                cancelUrl = DEFAULT_URL,
                userClientIP = payInput.userClientIP,
                expireAt = payInput.expireAt,
                payMethod = payInput.paymentType,
                userInfo = payInput.userInfo,
            )
        )

        val header = RequestHeader(merchantId = payInput.merchantId, signEncryption = payInput.publickey)
        // A fragment passed at construction takes precedence; otherwise the activity starts the
        // request. In both branches a null callback means the status and response are dropped.
        fragment?.let {
            PaymentStarter(fragment = it).requestCreateOrder(
                header = header,
                resquestJson = json,
                callBack = { status, response -> callback?.invoke(status, response) },
            )
        } ?: run {
            PaymentStarter(activity).requestCreateOrder(
                header = header,
                resquestJson = json,
                callBack = { status, response -> callback?.invoke(status, response) },
            )
        }

        return true
    }

    /** Queries the payment status of an order. */
    @Throws(Exception::class)
    fun getCashierStatus(
        input: CashierStatusInput,
        callback: ((status: Status, response: HttpResponse<OrderInfo>) -> Unit)? = null
    ): Boolean {
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }

        HttpPostUtils.setBaseUrl(sandBox, input.countryCode)

        val json = Gson().toJson(
            CashierStatusRequest(
                countryCode = input.countryCode.uppercase(Locale.getDefault()),
                orderNo = input.orderNo,
                reference = input.reference,
            )
        )

        // The signature is computed over the exact JSON string that is sent, so the body must not
        // be re-serialized after this point.
        val sign = HmacSha512Signer.hmacSha512Hex(input.privateKey, json)

        val header = RequestHeader(merchantId = input.merchantId, signEncryption = sign)

        // Always started from the activity, even when this task was built from a fragment.
        PaymentStarter(activity).requestOrderStatus(header, json) { status, response ->
            callback?.invoke(status, response)
        }

        return true
    }
}
