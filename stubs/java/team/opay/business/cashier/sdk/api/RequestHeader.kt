// Stand-in for the OPay cashier SDK's api.RequestHeader: the merchant id and the request's bearer value.
package team.opay.business.cashier.sdk.api

/**
 * signEncryption is the public key when an order is created and the HMAC-SHA512 signature of the
 * body when a status is queried.
 */
data class RequestHeader(
    val merchantId: String,
    val signEncryption: String
)
