/*
 * Sends a JSON POST to an order endpoint and reports the outcome to a callback as a Status plus an
 * HttpResponse of OrderInfo. setBaseUrl chooses the host from the sandbox flag and country and
 * stores it in shared state that post prepends to each request path. Transport errors, a non-200
 * status, an unreadable or unparsable body and a non-success code all end in Status.ERROR.
 */
package team.opay.business.cashier.sdk

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication
import team.opay.business.cashier.sdk.api.HttpResponse
import team.opay.business.cashier.sdk.api.OrderInfo
import team.opay.business.cashier.sdk.api.RequestHeader
import team.opay.business.cashier.sdk.api.Status

object HttpPostUtils {
	private var baseUrl = ""

	/**
	 * Runs on the calling thread and blocks for up to the 60-second connect and read timeouts; the
	 * callback runs on that same thread.
	 */
	internal fun post(
		requestUrl: String,
		header: RequestHeader,
		params: String,
		function: ((Status, HttpResponse<OrderInfo>) -> Unit)?
	) {
		val data = StringBuilder()
		val urlStr = baseUrl + requestUrl
		val url = URL(urlStr)
		println("requestUrl = $url")
		var urlConnection: HttpURLConnection? = null
		try {
			urlConnection = url.openConnection() as HttpURLConnection
			urlConnection.requestMethod = "POST"
			urlConnection.connectTimeout = 60000
			urlConnection.readTimeout = 60000
			urlConnection.useCaches = false
			urlConnection.doOutput = true
			urlConnection.doInput = true
			// Headers and body are sent only when params is non-empty; with empty params no
			// request is made and function is never called.
			if (params.isNotEmpty()) {
				urlConnection.setRequestProperty("Content-Type", "application/json; utf-8")
				urlConnection.setRequestProperty("Authorization", "Bearer ${header.signEncryption}")
				urlConnection.setRequestProperty("MerchantId", header.merchantId)
				urlConnection.setRequestProperty("ClientSource", "AndroidSDK")
				val wr = DataOutputStream(urlConnection.outputStream)
				wr.write(params.toByteArray())
				wr.flush()
				val status = urlConnection.responseCode
				if (status == HttpURLConnection.HTTP_OK) {
					try {
						// Line breaks are dropped, so data holds the body joined into one string.
						DataInputStream(urlConnection.inputStream).use { input ->
							BufferedReader(InputStreamReader(input, "UTF-8")).use { reader -> reader.forEachLine { line -> data.append(line) } }
						}
					} catch (e: Exception) {
						// A failed read is logged and reported as an error; the partial body is not parsed.
						Logger.logError("HttpPostUtils doPost error: $e")
						function?.invoke(Status.ERROR, HttpResponse<OrderInfo>(null, null, "Network error"))
						return
					}

					// A malformed body gives null here instead of throwing, and Gson also returns
					// null for an empty body, so both cases go to the error branch.
					val result = try {
						Gson().fromJson(data.toString(), HttpResponse::class.java)
					} catch (e: JsonParseException) {
						null
					}
					if (result == null) {
						function?.invoke(Status.ERROR, HttpResponse<OrderInfo>(null, null, "Network error"))
						return
					}
					// Success needs code "00000" and non-null data; any other result passes the
					// server's code and message to the caller.
					if(result.code == "00000" && result.data != null) {
						// result was parsed against the raw HttpResponse class, so data is an
						// untyped Gson value; it is serialized back to JSON and re-read as
						// OrderInfo.
						val orderInfo = Gson().fromJson(Gson().toJson(result.data), OrderInfo::class.java)
						function?.invoke(
							Status.SUCCESS,
							HttpResponse<OrderInfo>(orderInfo, result.code, result.message)
						)
					} else {
						function?.invoke(Status.ERROR, HttpResponse<OrderInfo>(null, result.code, result.message))
					}

				} else function?.invoke(
					Status.ERROR,
					HttpResponse<OrderInfo>(null, urlConnection.responseCode.toString(), "Network error")
				)
			}
		} catch (e: IOException) {
			// Connection, write and status failures land here and are reported with no code.
			e.printStackTrace()
			function?.invoke(Status.ERROR, HttpResponse<OrderInfo>(null, null, "Network error"))
		} finally {
			// Runs on every path, including the early returns after a failed read or parse.
			urlConnection?.disconnect()
		}
	}

	/**
	 * Must run before post, because post prepends baseUrl; isSandbox picks the branch and "EG"
	 * versus any other country picks the URL in it.
	 */
	fun setBaseUrl(isSandbox: Boolean, country: String) {
		baseUrl = if(isSandbox){
			when (country) {
				"EG" -> MyApplication.Opay_Sandbox_Url
				else -> MyApplication.Opay_Test_Url
			}
		} else {
			when (country) {
				"EG" -> MyApplication.Opay_Url
				else -> MyApplication.Opay_Live_Url
			}
		}
	}
}
