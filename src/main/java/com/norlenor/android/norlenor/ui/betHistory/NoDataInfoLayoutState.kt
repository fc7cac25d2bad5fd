/*
 * No-data layout states: hidden, no bets, empty after filtering, or load error.
 */
package com.norlenor.android.norlenor.ui.betHistory

enum class NoDataInfoLayoutState {
    HIDDEN,
    EMPTY_BETS,
    NO_EVENTS_WITH_FILTER,
    LOADING_ERROR
}
