// Stand-in for the OPay cashier SDK's api.CashierStatusRequest: the body of an order-status request.
package team.opay.business.cashier.sdk.api

data class CashierStatusRequest(
    val countryCode: String,
    val orderNo: String,
    val reference: String
)
