/*
 * Turns one set of latest combined values into a screen model. It casts the values by position
 * into the six store states and emits a single model built by stateToModel. The array must hold at
 * least seven values in the order read below, or an index or cast error is thrown. Any extra
 * values are ignored.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.mappers.stateToModel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView
import com.pelrora.settings.impl.AppSettingsStore

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<LiveListEventsScreenView.LiveListEventsScreenModel>.createFlowOfScreenModelTransform(
    args: Array<Any?>
) {
    // args[0] is only a Unit trigger and carries no state
    val state = args[1] as LiveListEventsStore.LiveListEventsState
    val cartState = args[2] as CartState
    val favoritesStoreState = args[3] as FavoritesStore.State
    val appSettingsState = args[4] as AppSettingsStore.State
    val serverTimeState = args[5] as ClockState
    val freeBetsState = args[6] as AggregatedFreeBetsStore.AggregatedFreeBetsState
    // Each call emits exactly one model.
    return emit(
        stateToModel(
            clockState = serverTimeState,
            cartState = cartState,
            favoriteState = favoritesStoreState,
            appSettingsState = appSettingsState,
            liveListEventsState = state,
            aggregatedFreeBetsState = freeBetsState
        )
    )
}
