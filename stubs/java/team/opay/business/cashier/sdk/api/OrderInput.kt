// Stand-in for the OPay cashier SDK's api.OrderInput: the body of a create-order request.
package team.opay.business.cashier.sdk.api

data class OrderInput(
    val merchantName: String,
    val countryCode: String,
    val reference: String,
    val amount: PaymentAmount,
    val product: Product,
    val failureUrl: String,
    val callbackUrl: String,
    val cancelUrl: String,
    val userClientIP: String,
    val expireAt: Int,
    val payMethod: String,
    val userInfo: UserInfo
)
