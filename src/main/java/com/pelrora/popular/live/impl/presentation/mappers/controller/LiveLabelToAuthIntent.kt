/*
 * Picks out the live labels that need the auth store, which is only an outcome click, and turns
 * each into an auth intent.
 */
package com.pelrora.popular.live.impl.presentation.mappers.controller

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.popular.impl.presentation.mappers.outcomes.toLiveCartInputData
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

/**
 * Every other label is listed by name, so a new label forces a choice here.
 */
internal fun liveLabelToAuthIntent(label: PopularLiveStore.PopularLiveLabel): AuthIntent? = when (label) {
    is PopularLiveStore.PopularLiveLabel.OutcomeClickAction -> {
        // When the outcome cannot be converted to cart input, the label yields null and no auth
        // intent is sent.
        label.outcome.toLiveCartInputData()?.let {
            AuthIntent.OnOutcomeClick(it, label.analyticsData, dataForFastBet = label.dataForFastBet)
        }
    }

    is PopularLiveStore.PopularLiveLabel.SwipeLiveMainEventAction, PopularLiveStore.PopularLiveLabel.OutcomeNotFound, is PopularLiveStore.PopularLiveLabel.SwipeLiveChampionshipAction,
        -> null

    // Navigation and scroll labels are left to other handlers.
    PopularLiveStore.PopularLiveLabel.NavigateToBlockScreen, PopularLiveStore.PopularLiveLabel.NavigateToUpdaterScreen, is PopularLiveStore.PopularLiveLabel.NavigateToLiveEvent, PopularLiveStore.PopularLiveLabel.ScrollToTopOfList, PopularLiveStore.PopularLiveLabel.NavigateToLiveEvents, is PopularLiveStore.PopularLiveLabel.NavigateToLiveChamp,
        -> null
}
