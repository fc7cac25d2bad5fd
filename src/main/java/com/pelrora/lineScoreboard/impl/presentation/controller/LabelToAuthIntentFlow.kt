/*
 * Exposes a flow of scoreboard store labels as a flow of auth intents, leaving out labels that
 * callee maps to null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LabelToAuthIntentFlow<LABEL>(
    private val flow: Flow<LABEL>,
    private val callee: (LineScoreboardStore.Label) -> AuthIntent?,
) : Flow<AuthIntent> where LABEL: LineScoreboardStore.Label {
    /**
     * Each collect collects the upstream flow again, through a fresh LabelToAuthIntentCollector.
     */
    override suspend fun collect(collector: FlowCollector<AuthIntent>) =
        flow.collect(LabelToAuthIntentCollector(collector, callee))
}
