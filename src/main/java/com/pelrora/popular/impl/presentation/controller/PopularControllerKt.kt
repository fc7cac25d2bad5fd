/*
 * Turns popular-screen events and labels from the auth, cart, favorites and live/line type-check
 * stores into intents for other stores or into UI labels. A null result means the input is not
 * meant for that target. One event can feed several targets. For example, OnLiveTabClick yields
 * LiveClick for the type-check store and OnStart for the clock. Some label types are split between
 * two functions with opposite null branches, so each subtype reaches exactly one target.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.auth.authStore.AuthLabels
import com.pelrora.clock.impl.store.ClockIntent
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckIntent
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckLabels
import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenEvent
import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenLabelUi
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore.PopularLiveIntent

/**
 * Only the three betslip/outcome-removal events trigger a cart recalculation. Every other subtype
 * is listed explicitly instead of using else, so adding a new PopularScreenEvent fails to compile
 * here until it is routed.
 */
val popularEventsToCartStoreIntent: (PopularScreenEvent) -> CartIntent? = { event ->
    when (event) {
        PopularScreenEvent.OnBetslipGone,
        PopularScreenEvent.OnBetslipShow,
        PopularScreenEvent.OnOutcomeRemoved,
            -> CartIntent.ReCalculateState

        is PopularScreenEvent.OnMainEventClick,
        is PopularScreenEvent.OnOutcomeClick,
        is PopularScreenEvent.OnOutcomeFilterItemClick,
        PopularScreenEvent.OnRetryAfterErrorClick,
        is PopularScreenEvent.OnChampionshipSwipe,
        is PopularScreenEvent.OnChampClick,
        is PopularScreenEvent.OnMainEventSwipe,
        PopularScreenEvent.OnLineTabClick,
        PopularScreenEvent.OnLiveTabClick,
        PopularScreenEvent.OnTgClick,
        PopularScreenEvent.OnVkClick,
        is PopularScreenEvent.OnOutcomeScrollStateChanged,
        is PopularScreenEvent.OnBtnListClick,
        PopularScreenEvent.OnLineRecyclerViewScrolledToTop,
        PopularScreenEvent.OnLiveRecyclerViewScrolledToTop,
            -> null
    }
}

/**
 * Unlike the cart mapping, this uses else, so any new event silently maps to null. Tab clicks and
 * the scrolled-to-top events are the only inputs that reach the type-check store.
 */
val liveLineTypeCheckStoreIntent: (PopularScreenEvent) -> LiveLineTypeCheckIntent? = { event ->
    when (event) {
        PopularScreenEvent.OnLiveTabClick -> LiveLineTypeCheckIntent.LiveClick
        PopularScreenEvent.OnLineTabClick -> LiveLineTypeCheckIntent.LineClick
        PopularScreenEvent.OnLineRecyclerViewScrolledToTop -> LiveLineTypeCheckIntent.LineBetsListScrolled
        PopularScreenEvent.OnLiveRecyclerViewScrolledToTop -> LiveLineTypeCheckIntent.LiveBetsListScrolled
        else -> null
    }
}

val eventToUiLabel: (PopularScreenEvent) -> PopularScreenLabelUi? = { event ->
    when (event) {
        PopularScreenEvent.OnVkClick -> PopularScreenLabelUi.NavigateToVk
        PopularScreenEvent.OnTgClick -> PopularScreenLabelUi.NavigateToTg
        else -> null
    }
}

/**
 * The live tab starts the clock and the line tab stops it. These same clicks also go to the
 * type-check store through liveLineTypeCheckStoreIntent.
 */
val eventToClockIntent: (PopularScreenEvent) -> ClockIntent? = { event ->
    when (event) {
        PopularScreenEvent.OnLiveTabClick -> ClockIntent.OnStart
        PopularScreenEvent.OnLineTabClick -> ClockIntent.OnStop
        else -> null
    }
}

/**
 * Of the favorites labels, only the limit toast reaches the UI. Every add/remove confirmation for
 * line or live items is dropped here.
 */
val labelToLineUiEvent: (FavoritesStore.Label) -> PopularScreenLabelUi? = { label ->
    when (label) {
        FavoritesStore.Label.ShowLimitFavoritesToast -> PopularScreenLabelUi.ShowLimitFavoritesToast
        is FavoritesStore.Label.LineChampionshipWasAddedToFavorites,
        is FavoritesStore.Label.LineChampionshipWasRemovedFromFavorites,
        is FavoritesStore.Label.LineEventWasAddedToFavorites,
        is FavoritesStore.Label.LineEventWasRemovedFromFavorites,
        is FavoritesStore.Label.LiveChampionshipWasAddedToFavorites,
        is FavoritesStore.Label.LiveChampionshipWasRemovedFromFavorites,
        is FavoritesStore.Label.LiveEventWasAddedToFavorites,
        is FavoritesStore.Label.LiveEventWasRemovedFromFavorites,
            -> null
    }
}

/**
 * This is the counterpart of authLabelToUiLabel. CanAddToCart becomes a BetTapped intent built
 * from its cart input, analytics and fast-bet data in that order, while
 * AuthorizedAfterOutcomeClick is left to the UI mapping.
 */
val labelToCartIntent: (AuthLabels) -> CartIntent? = { label ->
    when (label) {
        is AuthLabels.AuthorizedAfterOutcomeClick -> null
        is AuthLabels.CanAddToCart -> CartIntent.BetTapped(
            label.cartInputData,
            label.analyticsData,
            label.dataForFastBet
        )
    }
}

val authLabelToUiLabel: (AuthLabels) -> PopularScreenLabelUi? = { label ->
    when (label) {
        is AuthLabels.AuthorizedAfterOutcomeClick -> PopularScreenLabelUi.Authorized(label.cartInputData, label.analyticsData)
        is AuthLabels.CanAddToCart -> null
    }
}

/**
 * Every CartLabel subtype produces a UI label, so this mapping never returns null even though its
 * type allows it.
 */
val cartLabelToUiLabel: (CartLabel) -> PopularScreenLabelUi? = { label ->
    when (label) {
        is CartLabel.AddToCartFailed ->
            PopularScreenLabelUi.ShowAddToCartFailedError(label.message)

        CartLabel.AddToCartLimitNumError ->
            PopularScreenLabelUi.ShowLimitDialog

        is CartLabel.RemoveFromCart ->
            PopularScreenLabelUi.ShowRemoveFromCartSnackBar(label.outcomeName, label.outcomeFormattedKf)

        is CartLabel.AddToFastBet -> PopularScreenLabelUi.AddToFastBet(label.fastBetTransferData)
    }
}

/**
 * This is paired with liveLineTypeCheckLabelToLineStoreIntent. The live variant goes to the live
 * store and the line variant to the line store, each carrying isEnabled unchanged.
 */
val liveLineTypeCheckLabelToLiveStoreIntent: (LiveLineTypeCheckLabels) -> PopularLiveIntent? = { label ->
    when (label) {
        is LiveLineTypeCheckLabels.ChangeLiveBetScrollAnalyticsState ->
            PopularLiveIntent.ChangeBetScrollAnalyticsState(label.isEnabled)

        is LiveLineTypeCheckLabels.ChangeLineBetScrollAnalyticsState -> null
    }
}

val liveLineTypeCheckLabelToLineStoreIntent: (LiveLineTypeCheckLabels) -> PopularLineStore.Intent? = { label ->
    when (label) {
        is LiveLineTypeCheckLabels.ChangeLineBetScrollAnalyticsState ->
            PopularLineStore.Intent.ChangeBetScrollAnalyticsState(label.isEnabled)

        is LiveLineTypeCheckLabels.ChangeLiveBetScrollAnalyticsState -> null
    }
}
