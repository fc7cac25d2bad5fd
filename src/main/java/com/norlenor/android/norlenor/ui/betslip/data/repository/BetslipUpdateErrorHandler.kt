/*
 * Handles a failed betslip refresh. It clears the repository's time delay, logs the stack trace,
 * then records the exception to the server.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger

class BetslipUpdateErrorHandler(
    private val repository: BetslipRepositoryImpl
) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        repository.clearTimeDelay()
        AppLogger.stackTraceLog(e!!)
        repository.errorLogger.recordExceptionToServer(e)
    }
}
