/*
 * Maps each scoreboard store label through callee to a favorites intent and emits it downstream
 * when it is non-null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

import kotlinx.coroutines.flow.FlowCollector

internal class LabelToFavoritesIntentCollector<LABEL>(
    private val collector: FlowCollector<FavoritesStore.Intent>,
    private val callee: (LineScoreboardStore.Label) -> FavoritesStore.Intent?,
) : FlowCollector<LABEL> where LABEL: LineScoreboardStore.Label {
    override suspend fun emit(value: LABEL) {
        val intent = callee(value)
        // A null from callee drops the label, and nothing is emitted for it.
        intent?.let { collector.emit(intent) }
    }
}
