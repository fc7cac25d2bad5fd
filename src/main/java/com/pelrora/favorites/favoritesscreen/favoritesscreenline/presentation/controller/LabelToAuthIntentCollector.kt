/*
 * Acts as a collector of the screen line store's labels: each label is converted by the controller
 * into an auth intent and forwarded to the wrapped auth collector, while labels that map to null
 * are silently dropped.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import kotlinx.coroutines.flow.FlowCollector

internal class LabelToAuthIntentCollector(
    private val collector: FlowCollector<AuthIntent>,
    private val controller: FavoritesScreenLineController,
) : FlowCollector<FavoritesScreenLineStore.Label> {
    override suspend fun emit(label: FavoritesScreenLineStore.Label) {
        val authIntent = controller.favoriteLineLabelToAuthIntent(label)
        if (authIntent != null) {
            collector.emit(authIntent)
        }
    }
}
