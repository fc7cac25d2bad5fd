/*
 * Compile-time string constants holding the names of four analytics events.
 */
package com.pelrora.popular.analytics

object PopularAnalyticsEvent {
    const val navigateToEvents = "nav_go_to_events"
    const val searchClickEvent = "search_01_start"
    const val navigateToSocialMediaEvent = "social"
    const val sortBetsApplyFilter = "sort_bets_apply_filter"
}
