package team.opay.business.cashier.sdk

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object TimeoutTimer {
	private var timeoutMillis = TimeUnit.SECONDS.toMillis(30)
	private var tickMillis = TimeUnit.SECONDS.toMillis(1)
	private var callback: (() -> Unit)? = null
	private var callCount = AtomicInteger(0)
	/**
	 * Built once at init with 30 s total and 1 s ticks.
	 */
	private val timer: CountDownTimer =
		object : CountDownTimer(timeoutMillis, tickMillis) {
			override fun onFinish() {
				// Runs whichever callback startTimer stored last.
				callCount.set(0)
				getCallback()?.invoke()
			}

			override fun onTick(millisUntilFinished: Long) {
				TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
			}
		}

	private fun getCallback(): (() -> Unit)? = callback
	fun stopTimer() {
		callCount.set(0)
		try {
			timer.cancel()
		} catch (e: RuntimeException) {
			e.printStackTrace()
		}
	}

	fun startTimer(cb: () -> Unit) {
		// Only call counts 0 and 1 pass; the counter resets when the timer is stopped or finishes,
		// so a third call before then does nothing.
		val previousCallCount = callCount.getAndIncrement()
		if (previousCallCount >= 2) {
			return
		}

		callback = cb
		try {
			// Cancelling first restarts the full 30 s countdown.
			timer.cancel()
			timer.start()
		} catch (e: RuntimeException) {
			e.printStackTrace()
		}
	}
}
