/*
 * Turns favorites store labels into screen labels: each incoming label is passed to callee, and
 * the result is emitted to the wrapped collector only when it is non-null.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenLabelUi
import kotlinx.coroutines.flow.FlowCollector

class FavoritesLabelMappedCollector(
    private val collector: FlowCollector<LiveListEventsScreenLabelUi>,
    private val callee: (FavoritesStore.Label) -> LiveListEventsScreenLabelUi?
) : FlowCollector<FavoritesStore.Label> {

    override suspend fun emit(value: FavoritesStore.Label) {
        callee(value)?.also { collector.emit(it) }
    }
}
