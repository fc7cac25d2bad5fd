/*
 * Maps each favorites label through callee to a scoreboard label UI and forwards only the non-null
 * results to the wrapped collector.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesLabelToLabelUICollector<LABEL>(
    private val collector: FlowCollector<LineScoreboardView.LabelUI>,
    private val callee: (FavoritesStore.Label) -> LineScoreboardView.LabelUI?,
) : FlowCollector<LABEL> where LABEL: FavoritesStore.Label {
    override suspend fun emit(value: LABEL) {
        val labelUI = callee(value)
        // A null from callee drops the label. Otherwise emission suspends until the downstream
        // collector returns.
        labelUI?.let { collector.emit(labelUI) }
    }
}
