/*
 * Picks the cart intent for a scoreboard UI event. Removing an outcome, or showing or hiding the
 * betslip, asks the cart to recalculate its state. Every other event returns null, including
 * outcome clicks, so the cart is never told about them from here.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView
import com.pelrora.linever2.domain.cartStore.CartIntent

/**
 * Each Event case is listed without an else branch, so any new event forces an explicit cart
 * decision in this mapper.
 */
internal val lineScoreboardEventToCartIntent: (LineScoreboardView.Event) -> CartIntent? =
    { event ->
        when (event) {
            // All three events share one intent, so the cart cannot tell which of them happened
            // and simply recomputes.
            LineScoreboardView.Event.OnOutcomeRemoved,
            LineScoreboardView.Event.OnBetslipShow,
            LineScoreboardView.Event.OnBetslipGone,
                -> CartIntent.ReCalculateState

            is LineScoreboardView.Event.OnToolbarSearchInput,
            is LineScoreboardView.Event.OnFilterClick,
            is LineScoreboardView.Event.OnDependsFilterClick,
            LineScoreboardView.Event.OnToolbarCancelButtonClick,
            LineScoreboardView.Event.OnToolbarSearchButtonClick,
            is LineScoreboardView.Event.OnItemFavouriteButtonClicked,
            is LineScoreboardView.Event.OnScoreboardFavouriteButtonClick,
            LineScoreboardView.Event.OnScorebaroadStatisticButtonClick,
            LineScoreboardView.Event.OnToolbarBackButtonClick,
            LineScoreboardView.Event.OnFavouriteFilterClick,
            is LineScoreboardView.Event.OnItemExpandButtonClicked,
            is LineScoreboardView.Event.OnOutcomeClick,
                -> null

            // Retry is listed apart from the group above but also yields null, so retrying does
            // not touch the cart.
            LineScoreboardView.Event.OnRetryButtonClick -> null
        }
    }
