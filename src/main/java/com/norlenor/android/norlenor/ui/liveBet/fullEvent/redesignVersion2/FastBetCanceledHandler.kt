/*
 * Callback that forwards each Long it receives, unchanged, to the fragment's onFastBetCanceled.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

internal class FastBetCanceledHandler(
    private val fragment: LiveBetFullEventsV2Fragment
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        fragment.onFastBetCanceled(p1)
    }
}
