/*
 * Maps store states to the live events screen model by forwarding every argument unchanged to
 * getLiveListEventsState. Only liveListEventsState is renamed, to liveState, so all mapping rules
 * live in that function.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenModel
import com.pelrora.settings.impl.AppSettingsStore

/**
 * Any new input that getLiveListEventsState needs has to be added to this signature as well.
 */
internal fun stateToModel(
    liveListEventsState: LiveListEventsStore.LiveListEventsState,
    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    clockState: ClockState,
    aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState,
): LiveListEventsScreenModel = getLiveListEventsState(
    liveState = liveListEventsState,
    cartState = cartState,
    favoriteState = favoriteState,
    appSettingsState = appSettingsState,
    clockState = clockState,
    aggregatedFreeBetsState = aggregatedFreeBetsState,
)
