/*
 * Adapts PopularRedesignFragment into a Function2 that forwards line sports data and a list of
 * untyped items, unchanged, to its sendLineFastBetData method.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.pelrora.line.api.domain.models.LineSports

internal class SendLineFastBetDataFunction(
    receiver: PopularRedesignFragment,
) : Function2<LineSports, List<Any?>, Unit> {
    @Suppress("SyntheticAccessor")
    private val receiver: PopularRedesignFragment
    init {
        this.receiver = receiver
    }

    override fun invoke(p1: LineSports, p2: List<Any?>): Unit =
        receiver.sendLineFastBetData(p1, p2)
}
