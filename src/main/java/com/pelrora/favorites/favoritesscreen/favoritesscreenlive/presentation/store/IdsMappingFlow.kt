/*
 * Wraps a flow of numeric id lists so collectors receive Int id sets, with each upstream emission
 * converted by IdsMappingCollector.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * mapping of Favorite Ids to Int Ids set.
 * */
internal class IdsMappingFlow(
    private val flow: Flow<List<Number>>
) : Flow<Set<Int>> {
    override suspend fun collect(collector: FlowCollector<Set<Int>>) {
        flow.collect(IdsMappingCollector(collector))
    }
}
