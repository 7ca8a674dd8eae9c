/*
 * Provides logging calls whose empty bodies discard every message and throwable.
 */
package team.opay.business.cashier.sdk

object Logger {
	fun logInfo(message: Any, e: Throwable = Exception()) {
	}

	fun logError(message: Any, e: Throwable = Exception()) {
	}

	fun logWarn(message: Any, e: Throwable = Exception()) {
	}
}
