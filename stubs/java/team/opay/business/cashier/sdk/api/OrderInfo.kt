// Stand-in for the OPay cashier SDK's api.OrderInfo: a created order and the cashier page that pays it.
package team.opay.business.cashier.sdk.api

import java.io.Serializable

data class OrderInfo(
    val orderNo: String?,
    val cashierUrl: String?
) : Serializable
