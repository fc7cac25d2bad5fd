/*
 * Turns a flow of favorites labels into a flow of scoreboard label UI values, skipping labels that
 * callee maps to null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesLabelToLabelUIFlow<LABEL>(
    private val flow: Flow<LABEL>,
    private val callee: (FavoritesStore.Label) -> LineScoreboardView.LabelUI?,
) : Flow<LineScoreboardView.LabelUI> where LABEL: FavoritesStore.Label {
    /**
     * Each collect runs the upstream flow again and adapts every item through
     * FavoritesLabelToLabelUICollector.
     */
    override suspend fun collect(collector: FlowCollector<LineScoreboardView.LabelUI>) =
        flow.collect(FavoritesLabelToLabelUICollector(collector, callee))
}
