/*
 * Groups the two analytics events for the fast-bet settings button. Each event has a fixed name
 * and a single screen parameter that holds the caller's screen name.
 */
package com.tortavan.modules.features.fastbet.analytics

import com.tortavan.modules.celebrity.analytics.api.AnalyticsEvent

internal class FastBetMenuItemClickedEvents {
    class DisableFastBetSettingsEvent(screenName: String) : AnalyticsEvent {
        override val name: String = "fastbet_settings_off"
        override val params: Map<String, Any> = mapOf("screen" to screenName)
    }
    class ShowFastBetSettingsEvent(screenName: String) : AnalyticsEvent {
        override val name: String = "fastbet_settings_open"
        override val params: Map<String, Any> = mapOf("screen" to screenName)
    }
}
