// Stand-in for the OPay cashier SDK's api.UserInfo: the paying customer, sent with the order.
package team.opay.business.cashier.sdk.api

data class UserInfo(
    val userId: String,
    val userEmail: String,
    val userMobile: String,
    val userName: String
)
