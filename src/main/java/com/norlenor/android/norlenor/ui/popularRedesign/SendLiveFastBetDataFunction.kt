/*
 * Adapts PopularRedesignFragment into a Function2 that forwards live sports data and a list of
 * untyped items, unchanged, to its sendLiveFastBetData method.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

internal class SendLiveFastBetDataFunction(
    receiver: PopularRedesignFragment,
) : Function2<LiveSportsDomain, List<Any?>, Unit> {
    @Suppress("SyntheticAccessor")
    private val receiver: PopularRedesignFragment
    init {
        this.receiver = receiver
    }

    override fun invoke(p1: LiveSportsDomain, p2: List<Any?>): Unit =
        receiver.sendLiveFastBetData(p1, p2)
}
