/*
 * Queues tasks onto the main thread's Looper, each wrapped in a TaskRunnable; zero delay posts at
 * once, otherwise after delayMillis.
 */
package team.opay.business.cashier.sdk

import android.os.Handler
import android.os.Looper

object MainHandler {
	private val mainHandler = Handler(Looper.getMainLooper())
	fun postTask(delayMillis: Long = 0, task: () -> Unit): Boolean {
		return if (delayMillis == 0L) {
			mainHandler.post(TaskRunnable(task))
		} else {
			mainHandler.postDelayed(TaskRunnable(task), delayMillis)
		}
	}
}
