/*
 * Maps each emitted error to an ErrorRetryDelay timer, so every error yields one delayed signal.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import io.reactivex.Observable

object ErrorRetryObservable : Function1<Observable<Throwable>, Observable<*>> {

    override fun invoke(
        errorObservable: Observable<Throwable>
    ): Observable<*> = errorObservable.flatMap { ErrorRetryDelay(it) }
}
