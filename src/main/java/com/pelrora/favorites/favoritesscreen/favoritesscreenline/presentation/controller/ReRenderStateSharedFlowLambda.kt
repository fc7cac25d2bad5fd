/*
 * A suspend function object that emits exactly one Unit into the collector it receives, then
 * returns.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import kotlinx.coroutines.flow.FlowCollector

internal class ReRenderStateSharedFlowLambda : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
