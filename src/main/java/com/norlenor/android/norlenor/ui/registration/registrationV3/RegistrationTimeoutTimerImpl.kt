/*
 * Counts down a timeout in whole seconds, sends each tick's remaining time to the listener as text
 * merged into the caller's message, and signals the end. Only one countdown runs at a time.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import android.os.CountDownTimer
import android.text.format.DateUtils

class RegistrationTimeoutTimerImpl : IRegistrationTimeoutTimer {

    private var countDownTimer: CountDownTimer? = null

    override fun start(message: String, timeout: Int, listener: IRegistrationTimeoutTimerListener) {
        // Cancels any earlier countdown first, so a restart never leaves two timers firing.
        stop()
        countDownTimer = object : CountDownTimer(timeout * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                listener.onTick(formatTimeoutText(message, millisUntilFinished))
            }

            override fun onFinish() {
                listener.onFinish()
            }
        }
        countDownTimer?.start()
    }

    override fun stop() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun formatTimeoutText(message: String, timeInMillis: Long): String {
        val timeText = DateUtils.formatElapsedTime(timeInMillis / 1000)
        // With 90 seconds left, "Wait {{timeout}}" becomes "Wait 01:30"; without the placeholder,
        // the result is "Wait 01:30" with the time added after a space.
        return if (message.contains("{{timeout}}")) {
            message.replace("{{timeout}}", timeText)
        } else {
            "$message $timeText"
        }
    }
}
