package com.pelrora.liveListEvents.impl.presentation.ui.controller

import kotlinx.coroutines.flow.FlowCollector

// Emits a single signal that triggers a re-render of the current state.
internal suspend fun FlowCollector<Unit>.emitReRenderState() = emit(Unit)
