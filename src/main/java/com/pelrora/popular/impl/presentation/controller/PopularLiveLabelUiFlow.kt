/*
 * Presents live-store labels as screen UI labels: the callee decides which labels reach the UI,
 * and a null from it filters the label out.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PopularLiveLabelUiFlow(
    private val upstream: Flow<PopularLiveStore.PopularLiveLabel>,
    private val callee: (PopularLiveStore.PopularLiveLabel) -> (PopularScreenView.PopularScreenLabelUi?)
) : Flow<PopularScreenView.PopularScreenLabelUi> {
    override suspend fun collect(collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>) {
        // Runs for as long as upstream emits; a slow downstream emit holds back the next live
        // label, because the two run in sequence.
        upstream.collect(
            PopularLiveLabelUiCollector(
                collector,
                callee
            )
        )
    }
}
