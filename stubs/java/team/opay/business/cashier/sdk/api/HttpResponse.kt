// Stand-in for the OPay cashier SDK's api.HttpResponse: the cashier API's reply (code "00000" is success).
package team.opay.business.cashier.sdk.api

data class HttpResponse<T>(
    val data: T?,
    val code: String?,
    val message: String?
)
