package com.norlenor.android.norlenor.ui.betslip.presentation.view

import com.norlenor.android.norlenor.R

/**
 * Screen ids on which the betslip may be shown; a screen not in this set gets no betslip, so new
 * screens must be added here.
 */
val betslipAvailableScreens = setOf(
    R.IdResources.POPULAR_SCREEN,
    R.IdResources.FAVORITES_SCREEN,
    R.IdResources.NEW_FAVORITES_SCREEN,

    R.IdResources.NEW_LIVE_BET_SCREEN,
    R.IdResources.LIVE_EVENTS_LIST_SCREEN,
    R.IdResources.LIVE_BET_FULL_EVENT_SCREEN,
    R.IdResources.LIVE_BET_FULL_EVENT_SCREEN_V2,

    R.IdResources.NEW_LINE_SCREEN,
    R.IdResources.LINE_SPORTS_SCREEN,
    R.IdResources.LINE_CHAMPS_SCREEN,
    R.IdResources.LINE_EVENTS_SCREEN,
    R.IdResources.LINE_FULL_EVENTS_SCREEN,
    R.IdResources.LINE_FULL_EVENTS_SCREEN_V2,
    R.IdResources.LINE_FULL_EVENTS_SCREEN_MVI,

    R.IdResources.LINE_SCOREBOARD_FRAGMENT,

    R.IdResources.LIVE_RESULTS_SCREEN,

    R.IdResources.SEARCH_SCREEN,
    R.IdResources.LIVE_FULL_EVENT_SEARCH_SCREEN,
    R.IdResources.LINE_FULL_EVENT_SEARCH_SCREEN,

    R.IdResources.LIVE_EVENTS_SEARCH_SCREEN,
    R.IdResources.LINE_EVENTS_SEARCH_SCREEN,
)
