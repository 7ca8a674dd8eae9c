// Stand-in for the OPay cashier SDK's api.CashierStatusInput: what PaymentTask needs to query an order.
package team.opay.business.cashier.sdk.api

data class CashierStatusInput(
    val merchantId: String,
    val privateKey: String,
    val countryCode: String,
    val orderNo: String,
    val reference: String
)
