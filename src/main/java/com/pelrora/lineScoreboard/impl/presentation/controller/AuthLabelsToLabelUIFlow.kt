/*
 * Exposes a flow of auth labels as a flow of scoreboard label UI values, dropping labels that
 * callee maps to null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthLabelsToLabelUIFlow<LABEL>(
    private val flow: Flow<LABEL>,
    private val callee: (AuthLabels) -> LineScoreboardView.LabelUI?,
): Flow<LineScoreboardView.LabelUI> where LABEL: AuthLabels {
    /**
     * Each collect starts its own upstream collection, wrapped in an AuthLabelsToLabelUICollector.
     */
    override suspend fun collect(collector: FlowCollector<LineScoreboardView.LabelUI>) =
        flow.collect(AuthLabelsToLabelUICollector(collector, callee))
}
