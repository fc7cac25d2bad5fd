/*
 * A cold flow that takes sports lists out of popular live states. Each collection goes through a
 * new LiveSportsNotNullCollector, which does the filtering.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveSportsNotNullFlow(
    private val flow: Flow<PopularLiveStore.PopularLiveState>,
    private val controller: PopularController,
) : Flow<LiveSportsDomain> {

    override suspend fun collect(collector: FlowCollector<LiveSportsDomain>) {
        // The controller is passed along so the collector can read the type-check state again for
        // every emitted live state.
        flow.collect(
            LiveSportsNotNullCollector(collector, controller)
        )
    }
}
