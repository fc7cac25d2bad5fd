/*
 * Forwards every live result collected from a flow to the executor, along with the sport and
 * championship arguments and the two error callbacks fixed at construction. Each emitted value
 * leads to exactly one processLiveResult call that reuses these same extra arguments, so one
 * collector instance serves a single filter combination.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain

import kotlinx.coroutines.flow.FlowCollector

internal class LiveResultCollector(
    private val executor: LiveListEventsStoreExecutor,
    private val sportIdArgument: Long?,
    private val championshipIdArgument: Long?,
    private val initializeErrorHandler: () -> Unit,
    private val updateErrorHandler: () -> Unit
) : FlowCollector<ItemsListDomainUseCaseResultV2<LiveSportsDomain, LiveEventsDomain>> {

    /**
     * A null sport or championship argument is passed on unchanged, and the executor decides what
     * it means.
     */
    override suspend fun emit(value: ItemsListDomainUseCaseResultV2<LiveSportsDomain, LiveEventsDomain>) {
        executor.processLiveResult(
            liveResult = value,
            sportIdArgument = sportIdArgument,
            championshipIdArgument = championshipIdArgument,
            initializeErrorHandler = initializeErrorHandler,
            updateErrorHandler = updateErrorHandler
        )
    }
}
