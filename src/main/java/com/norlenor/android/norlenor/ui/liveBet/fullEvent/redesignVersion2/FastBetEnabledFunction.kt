/*
 * Function reference bound to a receiver object: invoking it casts that receiver to
 * LiveBetFullEventsV2Fragment and calls onFastBetEnabled with the Boolean, so the receiver passed
 * in must be that fragment.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FastBetEnabledFunction(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    LiveBetFullEventsV2Fragment::class.java,
    "onFastBetEnabled",
    "onFastBetEnabled(Z)V",
    0
), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (this.receiver as LiveBetFullEventsV2Fragment).onFastBetEnabled(p1)
    }
}
