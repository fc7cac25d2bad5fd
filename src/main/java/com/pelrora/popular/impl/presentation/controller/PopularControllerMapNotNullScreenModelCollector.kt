/*
 * Turns every upstream value into a screen model built from the controller's stores and its
 * socialNetworkItem. Values for which stateToModel gives null are dropped.
 * PopularControllerMapNotNullScreenModelFlow creates one of these for each collection.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.popular.impl.presentation.mappers.stateToModel
import com.pelrora.popular.impl.presentation.ui.PopularScreenView

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own. Every model comes from the controller's properties at the moment a
 * value arrives, with that value passed on as changer.
 */
class PopularControllerMapNotNullScreenModelCollector(
    private val collector: FlowCollector<PopularScreenView.PopularScreenModel>,
    private val controller: PopularController,
) : FlowCollector<Any> {

    // Builds the screen model from the current store states; values that map to null are dropped.
    override suspend fun emit(value: Any) {
        // Every store state is read fresh on each upstream value, so the model reflects the states
        // at emit time; the emitted value only selects the type.
        val result = stateToModel(
            liveLineTypeCheckState = controller.liveLineTypeCheckStore.state,
            lineState = controller.lineStore.state,
            liveState = controller.liveStore.state,
            cartState = controller.cartStore.state,
            favoriteState = controller.favoritesStore.state,
            appSettingsState = controller.appSettingsStore.state,
            clockState = controller.clockStore.state,
            aggregatedFreeBetsState = controller.aggregatedFreeBetsStore.state,
            socialNetworkItem = controller.socialNetworkItem,
            changer = value
        )
        // A null model is skipped, so downstream collectors never receive null.
        if (result == null) {
            // Returning early drops only this value, and collection goes on with the next upstream
            // one.
            return
        } else {
            // emit suspends until downstream takes the model, so the next upstream value, and the
            // next read of the states, wait for it.
            collector.emit(result)
        }
    }
}
