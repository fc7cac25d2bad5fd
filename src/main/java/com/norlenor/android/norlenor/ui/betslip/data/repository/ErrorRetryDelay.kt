package com.norlenor.android.norlenor.ui.betslip.data.repository

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

// Waits a fixed delay before the next retry
object ErrorRetryDelay : Function1<Throwable, Observable<Long>> {
    /**
     * Every error waits five seconds; the timer's emission is what lets the retry happen.
     */
    override fun invoke(it: Throwable) = Observable.timer(5, TimeUnit.SECONDS)
}
