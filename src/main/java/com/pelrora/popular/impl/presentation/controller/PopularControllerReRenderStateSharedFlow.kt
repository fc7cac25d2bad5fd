package com.pelrora.popular.impl.presentation.controller

import kotlinx.coroutines.flow.FlowCollector

// Emits a single Unit so that the state is rendered once on start.
internal suspend fun FlowCollector<Unit>.reRenderStateSharedFlow() {
    // Exactly one Unit per call; emitting more would trigger extra renders.
    emit(Unit)
}
