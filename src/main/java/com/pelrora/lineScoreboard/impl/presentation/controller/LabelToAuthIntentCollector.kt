/*
 * Maps each scoreboard store label through callee to an auth intent and forwards the non-null ones
 * downstream.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

import kotlinx.coroutines.flow.FlowCollector

internal class LabelToAuthIntentCollector<LABEL>(
    private val collector: FlowCollector<AuthIntent>,
    private val callee: (LineScoreboardStore.Label) -> AuthIntent?,
) : FlowCollector<LABEL> where LABEL: LineScoreboardStore.Label {
    override suspend fun emit(value: LABEL) {
        val intent = callee(value)
        // Labels that callee maps to null are dropped, and nothing is emitted for them.
        intent?.let { collector.emit(intent) }
    }
}
