package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.presentation.mappers.stateToModel
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.FlowCollector

/**
 * On every upstream emission, reads the current store states and turns
 * them into a [LineScoreboardView.Model] for the UI.
 */
internal class ModelFlowCollector<T>(
    private val collector: FlowCollector<LineScoreboardView.Model>,
    private val controller: LineScoreboardController,
) : FlowCollector<T> {
    /**
     * The upstream value is ignored; it only signals that one of the stores may have changed.
     */
    override suspend fun emit(upstreamValue: T) {
        // All three states are read fresh at emission time, so the model reflects the latest state
        // of every store.
        val newModel = stateToModel(
            controller.lineScoreboardStore.state,
            controller.cartStore.state,
            controller.favoritesStore.state,
        )
        collector.emit(newModel)
    }
}
