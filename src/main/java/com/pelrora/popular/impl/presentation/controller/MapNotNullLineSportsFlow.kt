/*
 * Derives line sports from popular-line store states, gated by the controller's type check store:
 * each state is filtered, unwrapped from Loaded, and emitted only when no step yields null.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.line.api.domain.models.LineSports
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckState
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits line sports only while the line type is selected and the line state is loaded.
class MapNotNullLineSportsFlow(
    private val upstream: Flow<PopularLineStore.State>,
    private val controller: PopularController
) : Flow<LineSports> {
    override suspend fun collect(collector: FlowCollector<LineSports>) {
        upstream.collect { value ->
            value.takeIf {
                // The type check state is read only when upstream emits, so switching to Line
                // alone emits nothing until the next line store state arrives.
                controller.liveLineTypeCheckStore.state is LiveLineTypeCheckState.Line &&
                        it !is PopularLineStore.State.Error &&
                        it !is PopularLineStore.State.Initial
            }
                ?.let {
                    // Error and Initial are already excluded above; their branches keep the when
                    // exhaustive.
                    when (it) {
                        is PopularLineStore.State.Error -> null
                        is PopularLineStore.State.Initial -> null
                        is PopularLineStore.State.Loaded -> it.popularLineItemsListState.lineSports
                    }
                }
                ?.let { collector.emit(it) }
        }
    }
}
