package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.controller

import com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.FavoritesScreenLineStore
import com.pelrora.auth.authStore.AuthIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold adapter: each collect call starts one collection of upstream, so the upstream runs once per
 * collector and nothing is shared between collectors.
 */
internal class AuthIntentFlow(
    private val upstream: Flow<FavoritesScreenLineStore.Label>,
    private val controller: FavoritesScreenLineController,
) : Flow<AuthIntent> {
    override suspend fun collect(collector: FlowCollector<AuthIntent>) {
        // All mapping happens in LabelToAuthIntentCollector; this class only wires upstream to it
        // with the controller.
        upstream.collect(LabelToAuthIntentCollector(collector = collector, controller = controller))
    }
}
