/*
 * Runs a local-source action when the returned Observable is subscribed and reports the outcome as
 * one ResultOf item followed by completion.
 */
@file:JvmName("BetslipLocalSourceKt")

package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError

import io.reactivex.Observable

fun <T> BetslipLocalSource.invokeTransactionWithUpdating(
    action: BetslipLocalSource.() -> T
): Observable<ResultOf<T>> {
    return Observable.create { emitter ->
        try {
            val result = action()
            // Runs only after action succeeds; an exception from either call becomes an error item
            // instead of onError.
            requestUpdate()
            emitter.onNext(ResultOf.Success(result))
        } catch (e: Exception) {
            emitter.onNext(e.toResultOfError())
        }
        emitter.onComplete()
    }
}
