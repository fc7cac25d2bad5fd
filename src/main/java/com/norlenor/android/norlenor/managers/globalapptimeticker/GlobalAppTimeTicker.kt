/*
 * Contract for a shared stream that emits a timestamp every second.
 */
package com.norlenor.android.norlenor.managers.globalapptimeticker

import io.reactivex.Observable

interface GlobalAppTimeTicker {
    fun subscribeOnOneSecondsTimeStampTicker() : Observable<Long>
}
