/*
 * File-private function object that forwards any throwable to AppLogger.stackTraceLog.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger

private object StackTraceLogger: (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) {
        AppLogger.stackTraceLog(t)
    }
}
