// Stand-in for the OPay cashier SDK's api.PayInput: what the app asks PaymentTask to charge.
package team.opay.business.cashier.sdk.api

/**
 * payAmount is in the currency's minor units; expireAt is in minutes.
 */
data class PayInput(
    val publickey: String,
    val merchantId: String,
    val merchantName: String,
    val reference: String,
    val countryCode: String,
    val payAmount: Long,
    val currency: String,
    val productName: String,
    val productDescription: String,
    val callbackUrl: String,
    val paymentType: String,
    val expireAt: Int,
    val userClientIP: String,
    val userInfo: UserInfo
)
