// Stand-in for the OPay cashier SDK's api.PaymentAmount: an order's total and currency.
package team.opay.business.cashier.sdk.api

data class PaymentAmount(
    val total: Long,
    val currency: String
)
