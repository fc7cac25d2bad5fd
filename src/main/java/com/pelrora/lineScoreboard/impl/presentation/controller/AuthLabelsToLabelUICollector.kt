/*
 * Maps each auth label through callee to a scoreboard label UI and emits it downstream unless the
 * result is null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

import kotlinx.coroutines.flow.FlowCollector

internal class AuthLabelsToLabelUICollector<LABEL>(
    private val collector: FlowCollector<LineScoreboardView.LabelUI>,
    private val callee: (AuthLabels) -> LineScoreboardView.LabelUI?,
) : FlowCollector<LABEL> where LABEL: AuthLabels {
    override suspend fun emit(value: LABEL) {
        val labelUI = callee(value)
        // Null results are skipped, so upstream labels with no label UI never reach the downstream
        // collector.
        labelUI?.let { collector.emit(labelUI) }
    }
}
