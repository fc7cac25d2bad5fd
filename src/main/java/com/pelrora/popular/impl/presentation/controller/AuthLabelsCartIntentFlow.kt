/*
 * Presents a Flow of AuthLabels as a Flow of CartIntent: each label goes through the callee, and
 * labels that map to null are skipped.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthLabelsCartIntentFlow(
    private val upstream: Flow<AuthLabels>,
    private val callee: (AuthLabels) -> (CartIntent?)
) : Flow<CartIntent> {
    /**
     * Each collect call builds a fresh adapter, so separate collections share no state beyond the
     * upstream.
     */
    override suspend fun collect(collector: FlowCollector<CartIntent>) {
        upstream.collect(
            AuthLabelsCartIntentCollector(
                collector,
                callee
            )
        )
    }
}
