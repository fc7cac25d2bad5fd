/*
 * Wraps a LineFullEventsFragmentV2 as a Long-taking callback that passes a bet code on to its
 * onFastBetCanceled.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FastBetCanceledReference(target: Any) : FunctionReferenceImpl(1, target, LineFullEventsFragmentV2::class.java, "onFastBetCanceled", "onFastBetCanceled(J)V", 0),
    Function1<Long, Unit> {

    override fun invoke(betCode: Long) {
        (this.receiver as LineFullEventsFragmentV2).onFastBetCanceled(betCode)
    }
}
