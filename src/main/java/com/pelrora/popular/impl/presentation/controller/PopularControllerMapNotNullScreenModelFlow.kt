/*
 * Exposes an untyped upstream flow as a flow of screen models by handing each value and the
 * controller to PopularControllerMapNotNullScreenModelCollector.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Values of any type are accepted. Each one is passed on as changer next to the controller's store
 * states.
 */
class PopularControllerMapNotNullScreenModelFlow(
    private val flow: Flow<Any>,
    private val controller: PopularController,
) : Flow<PopularScreenView.PopularScreenModel> {

    /**
     * Cold: each collect starts a new collection of the upstream flow and reads the controller
     * states per value.
     */
    override suspend fun collect(collector: FlowCollector<PopularScreenView.PopularScreenModel>) {
        flow.collect(PopularControllerMapNotNullScreenModelCollector(collector, controller))
    }
}
