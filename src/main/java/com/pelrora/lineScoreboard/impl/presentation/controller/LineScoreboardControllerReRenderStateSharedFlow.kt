/*
 * Emits a single Unit into the receiving collector, serving as a bare re-render signal with no
 * payload.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.reRenderStateSharedFlow() {
    emit(Unit)
}
