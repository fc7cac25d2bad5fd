/*
 * Exposes a flow of auth labels as a flow of cart intents, leaving out labels that callee maps to
 * null.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthLabelsToCartIntentFlow<LABEL>(
    private val flow: Flow<LABEL>,
    private val callee: (AuthLabels) -> CartIntent?,
) : Flow<CartIntent> where LABEL: AuthLabels {
    /**
     * Every collect collects the upstream flow again, through a new
     * AuthLabelsToCartIntentCollector.
     */
    override suspend fun collect(collector: FlowCollector<CartIntent>) =
        flow.collect(AuthLabelsToCartIntentCollector(collector, callee))
}
