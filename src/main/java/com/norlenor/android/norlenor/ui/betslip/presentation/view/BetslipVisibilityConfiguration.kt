/*
 * Top-level read-only set of navigation resource ids, grouped into popular and favorites, live,
 * line, scoreboard, results and search screens. Only membership matters here: setOf drops
 * duplicates, and any screen id that is absent is not in the set.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.view

import com.norlenor.android.norlenor.R

val betslipAvailableScreens = setOf(
    R.id.POPULAR_SCREEN,
    R.id.FAVORITES_SCREEN,
    R.id.NEW_FAVORITES_SCREEN,

    R.id.NEW_LIVE_BET_SCREEN,
    R.id.LIVE_EVENTS_LIST_SCREEN,
    R.id.LIVE_BET_FULL_EVENT_SCREEN,
    R.id.LIVE_BET_FULL_EVENT_SCREEN_V2,

    R.id.NEW_LINE_SCREEN,
    R.id.LINE_SPORTS_SCREEN,
    R.id.LINE_CHAMPS_SCREEN,
    R.id.LINE_EVENTS_SCREEN,
    R.id.LINE_FULL_EVENTS_SCREEN,
    R.id.LINE_FULL_EVENTS_SCREEN_V2,
    R.id.LINE_FULL_EVENTS_SCREEN_MVI,

    R.id.LINE_SCOREBOARD_FRAGMENT,

    R.id.LIVE_RESULTS_SCREEN,

    R.id.SEARCH_SCREEN,
    R.id.LIVE_FULL_EVENT_SEARCH_SCREEN,
    R.id.LINE_FULL_EVENT_SEARCH_SCREEN,

    R.id.LIVE_EVENTS_SEARCH_SCREEN,
    R.id.LINE_EVENTS_SEARCH_SCREEN,
)
