/*
 * Reports taps on the fast-bet settings button to the analytics repository and picks the event by
 * whether fast bet is already on. The public method reads the screen name from the
 * FastBetScreenType, then launches the tracking call in a UI scope created once per instance. Each
 * private helper wraps that name in one event type.
 */
package com.tortavan.modules.features.fastbet.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository
import com.tortavan.modules.celebrity.coroutines.api.DefaultCoroutineScopeFactory
import com.tortavan.modules.features.fastbet.data.model.FastBetExternalAnalytics
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import kotlinx.coroutines.launch
import me.tatarka.inject.annotations.Inject

class FastBetExternalAnalyticsImpl @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    scopeFactory: DefaultCoroutineScopeFactory,
) : FastBetExternalAnalytics {
    /**
     * Made once at construction and shared by every tracking call of this instance.
     */
    private val analyticsScope = scopeFactory.createDefaultUiScope()

    /**
     * Passing true logs fastbet_settings_off through DisableFastBetSettingsEvent, and passing
     * false logs fastbet_settings_open through ShowFastBetSettingsEvent.
     */
    override fun trackShowFastBetSettingsButtonClicked(fastBetSourceType: FastBetScreenType, isFastBetEnabled: Boolean) {
        // The name is read before launch, so the launched block captures only the string.
        val screenName = getScreenName(fastBetSourceType)
        analyticsScope.launch {
            if (isFastBetEnabled) trackDisableFastBetButtonClicked(
                analyticsScreenName = screenName
            ) else trackShowFastBetSettings(analyticsScreenName = screenName)
        }
    }

    private fun getScreenName(fastBetSourceType: FastBetScreenType) = fastBetSourceType.analyticsScreenName

    private fun trackDisableFastBetButtonClicked(analyticsScreenName: String) {
        analyticsRepository.trackEvent(
            FastBetMenuItemClickedEvents.DisableFastBetSettingsEvent(
                screenName = analyticsScreenName
            )
        )
    }

    private fun trackShowFastBetSettings(analyticsScreenName: String) {
        analyticsRepository.trackEvent(
            FastBetMenuItemClickedEvents.ShowFastBetSettingsEvent(
                screenName = analyticsScreenName
            )
        )
    }
}
