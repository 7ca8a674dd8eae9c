// Stand-in for the OPay cashier SDK's api.Status: whether a cashier request succeeded.
package team.opay.business.cashier.sdk.api

enum class Status {
    SUCCESS,
    ERROR
}
