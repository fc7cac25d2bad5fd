/*
 * Builds the UI model stream from an arbitrary trigger flow: upstream values are ignored, and each
 * one makes the collector build a fresh model from the controller's current store states.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a [LineScoreboardView.Model] for every item
 * emitted by the upstream flow.
 */
internal class ModelFlow(
    private val upstreamFlow: Flow<Any?>,
    private val controller: LineScoreboardController,
) : Flow<LineScoreboardView.Model> {

    override suspend fun collect(collector: FlowCollector<LineScoreboardView.Model>) {
        // Several upstream emissions with unchanged store states yield equal models each time,
        // since nothing here filters duplicates.
        upstreamFlow.collect(ModelFlowCollector(collector, controller))
    }
}
