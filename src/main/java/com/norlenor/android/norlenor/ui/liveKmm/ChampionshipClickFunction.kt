/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes a ChampionshipId.
 * Code that only knows Function1 can then report a championship click to the view's
 * onChampionshipClick.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.line.api.domain.models.ChampionshipId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChampionshipClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onChampionshipClick",
    /* signature = */ "onChampionshipClick(Lcom/pelrora/line/api/domain/models/ChampionshipId;)V",
    /* flags = */ 0
), Function1<ChampionshipId, Unit> {

    /**
     * The receiver is the view given at construction, so the cast matches it, and the id is handed
     * on unchanged.
     */
    override fun invoke(p0: ChampionshipId) {
        (receiver as LiveListEventsKmmViewImpl).onChampionshipClick(p0)
    }
}
