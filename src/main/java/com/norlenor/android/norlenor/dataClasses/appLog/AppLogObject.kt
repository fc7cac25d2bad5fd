/*
 * Holds one log entry with its type, tag, message, time and optional network record, and renders
 * it as one text line.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter.Companion.timeStamp
import java.util.Date

/**
 * logTime defaults to the shared timeStamp in seconds, or the device clock in seconds when that is
 * zero; id defaults to the millisecond clock.
 */
data class AppLogObject constructor(
    val type: ILoggerType,
    val tag: ILogTag,
    val msg: String,
    val logTime: Long = if (timeStamp == 0L) Date().time / 1000 else timeStamp,
    val networkLog: NetworkLog? = null,
    val id: Long = Date().time
){
    override fun toString(): String {
        return "Log Info: ${TimeUtil.getTime(logTime, "yyyy-MM-dd HH:mm:ss")} | $type | $tag | $msg | Network Log: ${networkLog?.toString()}"
    }
}
