/*
 * Presents an untyped upstream flow as a flow of cart intents, mapping each item with the injected
 * function through CartIntentCollector.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartIntentFlow(
    private val upstream: Flow<out Any>,
    private val callee: (AuthLabels) -> CartIntent?,
) : Flow<CartIntent> {
    /**
     * A slow collector holds back upstream, because each upstream emit waits on the downstream
     * one.
     */
    override suspend fun collect(collector: FlowCollector<CartIntent>) {
        upstream.collect(
            CartIntentCollector(
                downstream = collector,
                callee = callee,
            )
        )
    }
}
