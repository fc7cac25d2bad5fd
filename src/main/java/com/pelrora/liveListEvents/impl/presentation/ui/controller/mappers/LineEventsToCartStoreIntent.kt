/*
 * Decides which live-list screen events also reach the cart store. Only betslip show, betslip gone
 * and outcome removal map to CartIntent.ReCalculateState, and every other event yields null. The
 * when is the lambda's result expression and has no else branch, so it must cover every event.
 * Adding a new screen event therefore requires a decision here before the code compiles.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.linever2.domain.cartStore.CartIntent
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

val liveEventsToCartStoreIntent: (LiveListEventsScreenView.LiveListEventsScreenEvent) -> CartIntent? =
    {
        when (it) {
            // Showing or hiding the betslip both ask the cart store to recalculate its state.
            LiveListEventsScreenView.LiveListEventsScreenEvent.OnBetslipGone -> CartIntent.ReCalculateState
            LiveListEventsScreenView.LiveListEventsScreenEvent.OnBetslipShow -> CartIntent.ReCalculateState
            // Navigation, retry and filter reset events send nothing to the cart.
            LiveListEventsScreenView.LiveListEventsScreenEvent.OnNavigateToLineButtonClick -> null
            // Removing an outcome also triggers recalculation. It is the third and last case that
            // reaches the cart.
            LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeRemoved -> CartIntent.ReCalculateState
            LiveListEventsScreenView.LiveListEventsScreenEvent.OnRetryInitializeScreenClick -> null
            LiveListEventsScreenView.LiveListEventsScreenEvent.OnResetFilterButtonClick -> null
            LiveListEventsScreenView.LiveListEventsScreenEvent.OnResetFilterFromListClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnChampionshipClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnChampionshipSwipe -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnDepEventClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnFilterItemClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnMainEventClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnMainEventSwipe -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnOpenCloseDependEventsClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeFilterItemClick -> null
            is LiveListEventsScreenView.LiveListEventsScreenEvent.OnOutcomeScrollStateChanged -> null
        }
    }
