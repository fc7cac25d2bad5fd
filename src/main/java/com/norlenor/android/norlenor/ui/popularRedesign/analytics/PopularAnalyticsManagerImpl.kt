/*
 * Implements the popular-screen analytics interface by turning each user action into one logged
 * event. Most methods build a fresh string map from PopularAnalyticsData and the helpers for login
 * state, filter label and view format. They then pass that map with a fixed event name to
 * AnalyticsEventsLogger. Section switches between live and line are instead forwarded to the
 * bottom-menu analytics manager, so they use its event format.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.analytics.PopularAnalyticsData

import javax.inject.Inject

class PopularAnalyticsManagerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger,
    private val bottomMenuAnalyticsManager: IBottomMenuAnalyticsManager
) : IPopularAnalyticsManager {
    override fun logSearchClick(analyticsData: PopularAnalyticsData) {
        HashMap<String, String>().also {
            it["type"] = analyticsData.type.value
            it["screen"] = analyticsData.screen.value
            it["isAuthorized"] = isUserAuthorized()
            analyticsEventsManager.logAnalyticsEvent(
                params = it,
                eventName = "search_01_start"
            )
        }
    }

    override fun logSortBetsApplyFilter(analyticsData: PopularAnalyticsData) {
        HashMap<String, String>().also {
            // sport_id is always the constant "-1". The type parameter carries the mapped filter
            // label, not the raw value that the other events log.
            it["sport_id"] = "-1"
            it["screen"] = analyticsData.screen.value
            it["type"] = getFilterType(analyticsData)
            it["status"] = getAppearanceFormat()
            analyticsEventsManager.logAnalyticsEvent(
                params = it,
                eventName = "sort_bets_apply_filter"
            )
        }
    }

    override fun logGoToEvents(analyticsData: PopularAnalyticsData) {
        HashMap<String, String>().also {
            it["type"] = analyticsData.type.value
            analyticsEventsManager.logAnalyticsEvent(
                params = it,
                eventName = "nav_go_to_events"
            )
        }
    }

    override fun logNavigateToSocialMedia(analyticsData: PopularAnalyticsData) {
        HashMap<String, String>().also {
            it["type"] = analyticsData.type.value
            analyticsEventsManager.logAnalyticsEvent(
                params = it,
                eventName = "social"
            )
        }
    }

    override fun logLiveLineSectionChange(analyticsData: PopularAnalyticsData) {
        // Delegates instead of logging directly. The destination id is null when the screen value
        // is empty or not numeric.
        bottomMenuAnalyticsManager.logItemClicked(
            bottomMenuButton = analyticsData.toBottomMenuAnalyticsItem(),
            currentDestination = analyticsData.toBottomMenuAnalyticsCurrentDestinationId()
        )
    }
}
