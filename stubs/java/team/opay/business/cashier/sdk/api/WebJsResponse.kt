// Stand-in for the OPay cashier SDK's api.WebJsResponse: the outcome the cashier page hands back.
package team.opay.business.cashier.sdk.api

import java.io.Serializable

/**
 * orderStatus is "SUCCESS", "FAIL" or "PENDING"; eventName "KEYCODE_BACK" marks a page left with
 * the back key.
 */
data class WebJsResponse(
    val eventName: String,
    val orderStatus: String,
    val data: String,
    val signEncryption: String
) : Serializable
