/*
 * Turns the current states of the popular screen's stores into one screen model, choosing the line
 * or the live mapper by the live/line check state. The caller passes the state that just changed
 * as changer. A null result means that change belongs to the mode not on screen, so no new model
 * is needed.
 */
package com.pelrora.popular.impl.presentation.mappers

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckState
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore
import com.pelrora.popular.line.impl.presentation.mappers.getLineState
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore
import com.pelrora.popular.live.impl.presentation.mappers.getLiveState
import com.pelrora.settings.impl.AppSettingsStore

fun stateToModel(
    liveLineTypeCheckState: LiveLineTypeCheckState,
    lineState: PopularLineStore.State,
    liveState: PopularLiveStore.PopularLiveState,
    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    clockState: ClockState,
    aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState,
    socialNetworkItem: SocialNetworkItem,
    changer: Any
): PopularScreenView.PopularScreenModel? {
    // A line-store update while the screen is in live mode changes nothing visible, so it is
    // skipped.
    if (changer is PopularLineStore.State && liveLineTypeCheckState is LiveLineTypeCheckState.Live) return null
    // Live-store and clock updates only feed the live mapper, so in line mode they are skipped
    // too; any other changer, such as a cart or favorites update, falls through and rebuilds the
    // model.
    if ((changer is PopularLiveStore.PopularLiveState || changer is ClockState) && liveLineTypeCheckState is LiveLineTypeCheckState.Line) return null
    return when (liveLineTypeCheckState) {
        is LiveLineTypeCheckState.Line -> getLineState(
            lineState,
            cartState,
            favoriteState,
            appSettingsState,
            socialNetworkItem,
            liveLineTypeCheckState
        )
        is LiveLineTypeCheckState.Live -> getLiveState(
            liveState,
            cartState,
            favoriteState,
            appSettingsState,
            clockState,
            socialNetworkItem,
            aggregatedFreeBetsState,
            liveLineTypeCheckState
        )
    }
}
