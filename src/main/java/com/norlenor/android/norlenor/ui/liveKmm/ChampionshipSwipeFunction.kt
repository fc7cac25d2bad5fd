/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes a ChampionshipId.
 * Code that only knows Function1 can then report a swipe on a championship to the view's
 * onChampionshipSwipe.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.line.api.domain.models.ChampionshipId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChampionshipSwipeFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onChampionshipSwipe",
    /* signature = */ "onChampionshipSwipe(Lcom/pelrora/line/api/domain/models/ChampionshipId;)V",
    /* flags = */ 0
), Function1<ChampionshipId, Unit> {

    /**
     * The receiver is the view bound in the constructor, and the id is forwarded as received.
     */
    override fun invoke(p0: ChampionshipId) {
        (receiver as LiveListEventsKmmViewImpl).onChampionshipSwipe(p0)
    }
}
