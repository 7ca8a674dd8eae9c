/*
 * Adapts a Kotlin lambda to Runnable so MainHandler can post it.
 */
package team.opay.business.cashier.sdk

class TaskRunnable(private val task: () -> Unit) : Runnable {
	override fun run() {
		task()
	}
}
