/*
 * Presents a flow of screen events as a cold flow of line store intents. Each collect call
 * collects the source again, and every event passes through LineEventIntentCollector for mapping
 * and filtering.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LineEventIntentFlow(
    private val flow: Flow<PopularScreenView.PopularScreenEvent>,
    private val controller: PopularController,
) : Flow<PopularLineStore.Intent> {

    override suspend fun collect(collector: FlowCollector<PopularLineStore.Intent>) {
        // A new collector is made for each collect call, so separate subscribers share no
        // collector instance.
        flow.collect(LineEventIntentCollector(collector, controller))
    }
}
