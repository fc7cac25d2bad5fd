/*
 * Runs one-second countdown timers that write the remaining time into an optional text view and
 * call an optional callback when they end. Timers live in a map keyed by a string or in one single
 * slot used by startNewActivationTimer. Starting a timer under an existing key, or starting the
 * single timer again, cancels the one it replaces. Both paths build timers through the same
 * private factory. Remaining time shows as whole seconds for the "ss" format, or as a UTC clock
 * time for any other pattern. onDestroyView cancels every keyed timer and the single one, but it
 * leaves the map entries in place.
 */
package com.norlenor.android.norlenor.base.utils.timermanagerforerrorv2.impl

import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import com.norlenor.android.norlenor.base.utils.timermanagerforerrorv2.base.ITimerManagerForGlobalErrorV2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class TimerManagerForGlobalErrorV2Impl: ITimerManagerForGlobalErrorV2 {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Keyed timers; an entry is overwritten when its key is reused, but no code here removes
     * entries.
     */
    private val countDownTimersList = HashMap<String, CountDownTimer>()
    private val secondsTimeFormat = "ss"

    fun addNewTimerToList(
        blockingTime: Int,
        textViewForTimer: AppCompatTextView? = null,
        performActionsOnFinishCallback: TimerFinishActionsCallback? = null,
        timeFormat: String,
        timerKey: String
    ) {
        val timer = countDownTimersList[timerKey]
        // The old timer is cancelled before it is replaced; otherwise it would keep ticking into
        // the same view and also fire its callback.
        timer?.cancel()

        val newCountDownTimer = recreateBlockActivateButtonTimer(blockingTime, textViewForTimer, performActionsOnFinishCallback, timeFormat)
        newCountDownTimer.start()
        countDownTimersList[timerKey] = newCountDownTimer
    }

    fun startNewActivationTimer(
        blockingTime: Int,
        textViewForTimer: AppCompatTextView? = null,
        performActionsOnFinishCallback: TimerFinishActionsCallback? = null,
        timeFormat: String
    ) {
        countDownTimer?.cancel()

        countDownTimer = recreateBlockActivateButtonTimer(blockingTime, textViewForTimer, performActionsOnFinishCallback, timeFormat)

        countDownTimer?.start()
    }

    private fun recreateBlockActivateButtonTimer(blockingTime: Int, textViewForTimer: AppCompatTextView? = null, performActionsOnFinishCallback: TimerFinishActionsCallback? = null,timeFormat:String): CountDownTimer {
        // blockingTime is in seconds and becomes milliseconds, e.g. 30 gives 30000 ms with a tick
        // every 1000 ms.
        return object : CountDownTimer(
            (blockingTime * 1000).toLong(),
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // The formatted remaining time is shown in textViewForTimer, when one is given.
                textViewForTimer?.text = getFormattedString(timeFormat, millisUntilFinished)
            }

            override fun onFinish() {
                performActionsOnFinishCallback?.performActionsOnFinish()
            }

        }
    }

    private fun getFormattedString(timeFormat: String, millisUntilFinished: Long): String {
        return when (timeFormat) {
            secondsTimeFormat -> {
                // Integer division truncates, e.g. 2999 ms shows as 2.
                val second = (millisUntilFinished / 1000).toInt()
                "$second"
            }
            else ->{
                // If the pattern is invalid, SimpleDateFormat throws and that tick shows an empty
                // string.
                try {
                    // UTC stops the device time zone from shifting the duration, so "mm:ss" with
                    // 65000 ms shows 01:05.
                    val timezone = TimeZone.getTimeZone("UTC")
                    val dateFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
                    dateFormat.timeZone = timezone

                    dateFormat.format(Date(millisUntilFinished))
                } catch (e: Throwable) {
                    ""
                }
            }
        }
    }

    fun onDestroyView() {
        countDownTimersList.forEach {
            it.value.cancel()
        }

        countDownTimer?.cancel()
    }
}
