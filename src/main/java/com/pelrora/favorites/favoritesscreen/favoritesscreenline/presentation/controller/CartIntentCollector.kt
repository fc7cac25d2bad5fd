/*
 * Passes each upstream value, cast to an auth label, through a supplied mapping function and sends
 * the resulting cart intent on to the downstream collector.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.linever2.domain.cartStore.CartIntent
import kotlinx.coroutines.flow.FlowCollector

internal class CartIntentCollector<T>(
    private val downstream: FlowCollector<CartIntent>,
    private val callee: (AuthLabels) -> CartIntent?,
) : FlowCollector<T> {
    // Auth labels that map to no cart intent are dropped.
    override suspend fun emit(value: T) {
        // Throws ClassCastException if the value is not AuthLabels.
        callee(value as AuthLabels)
            ?.let { downstream.emit(it) }
    }
}
