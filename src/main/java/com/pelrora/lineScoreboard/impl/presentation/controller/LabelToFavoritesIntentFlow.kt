/*
 * Exposes a flow of scoreboard store labels as a flow of favorites intents, skipping labels that
 * callee maps to null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LabelToFavoritesIntentFlow<LABEL>(
    private val flow: Flow<LABEL>,
    private val callee: (LineScoreboardStore.Label) -> FavoritesStore.Intent?,
) : Flow<FavoritesStore.Intent> where LABEL: LineScoreboardStore.Label {
    /**
     * Each collect collects the upstream flow again through a fresh
     * LabelToFavoritesIntentCollector, so callee runs once per item in each collection.
     */
    override suspend fun collect(collector: FlowCollector<FavoritesStore.Intent>) =
        flow.collect(LabelToFavoritesIntentCollector(collector, callee))
}
