// Stand-in for the OPay cashier SDK's api.Product: the order's product name and description.
package team.opay.business.cashier.sdk.api

data class Product(
    val merchantInfo: String,
    val productDesc: String
)
