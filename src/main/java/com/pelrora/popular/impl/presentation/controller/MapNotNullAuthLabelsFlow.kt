/*
 * Turns auth labels into popular-screen label UI values: each upstream value goes through callee,
 * and only non-null results are emitted downstream, as mapNotNull does.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullAuthLabelsFlow(
    private val upstream: Flow<AuthLabels>,
    private val callee: (AuthLabels) -> PopularScreenView.PopularScreenLabelUi?
) : Flow<PopularScreenView.PopularScreenLabelUi> {
    override suspend fun collect(collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>) {
        // Upstream is collected anew for every collect call.
        upstream.collect { value ->
            callee.invoke(value)?.let { collector.emit(it) }
        }
    }
}
