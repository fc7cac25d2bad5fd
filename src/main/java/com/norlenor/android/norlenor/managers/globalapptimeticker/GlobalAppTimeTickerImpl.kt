/*
 * Provides one app-scoped ticker that all callers subscribe to.
 */
package com.norlenor.android.norlenor.managers.globalapptimeticker

import com.norlenor.android.norlenor.di.app.AppScope
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AppScope
class GlobalAppTimeTickerImpl @Inject constructor(

) : GlobalAppTimeTicker {

    /**
     * Emits once at subscription and then each second, replacing each tick with its millisecond
     * timestamp; share lets subscribers reuse one running timer.
     */
    private val oneSecondsTimestampTicker =
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .timestamp()
            .map { it.time() }
            .share()

    override fun subscribeOnOneSecondsTimeStampTicker(): Observable<Long> = oneSecondsTimestampTicker

}
