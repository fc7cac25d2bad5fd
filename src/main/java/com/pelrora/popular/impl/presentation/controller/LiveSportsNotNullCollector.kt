/*
 * Passes the sports list from popular live states downstream, but only while the controller's
 * type-check store is in the Live state. Error and Initial states, a null sports value, or any
 * other type-check state produce no emission. The type-check state is checked again on each value.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckState
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.FlowCollector

class LiveSportsNotNullCollector<T>(
    private val collector: FlowCollector<LiveSportsDomain>,
    private val controller: PopularController,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast runs before the type-check test, so a value of the wrong type throws even when
        // nothing would be emitted.
        val popularLiveState = value as PopularLiveStore.PopularLiveState
        // Sports are forwarded only while the live tab is active and the live state is loaded.
        if (controller.liveLineTypeCheckStore.state !is LiveLineTypeCheckState.Live) return
        // The when has no else branch, so it covers every state subtype, and a new subtype will
        // not compile until it gets a branch here.
        when (popularLiveState) {
            is PopularLiveStore.PopularLiveState.Error -> return
            is PopularLiveStore.PopularLiveState.Initial -> return
            is PopularLiveStore.PopularLiveState.Loaded -> popularLiveState.popularLiveItemsListState.sports
        }?.let { collector.emit(it) }
    }
}
