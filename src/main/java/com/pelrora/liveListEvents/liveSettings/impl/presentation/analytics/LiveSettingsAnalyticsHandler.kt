/*
 * Turns live-settings store labels into analytics calls through injected callbacks. A Close label
 * sends nothing. An OnSettingsApplied label sends at most one sorting event, chosen by its sorting
 * type, and then one broadcasting-filter event. Each applied change therefore produces up to two
 * calls, in that order.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.analytics

import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.liveListEvents.liveSettings.impl.presentation.store.LiveSettingsStore

internal class LiveSettingsAnalyticsHandler(
    private val sendAnalyticsEventAppliedSortingByPopularity: () -> Unit,
    private val sendAnalyticsEventAppliedSortingByStartTime: () -> Unit,
    private val sendAnalyticsEventAppliedSortingByAlphabetic: () -> Unit,
    private val sendAnalyticsEventAppliedFilteringByBroadcasting: (withVideoTranslation: Boolean) -> Unit,
) {
    fun handle(label: LiveSettingsStore.Label) {
        when (label) {
            LiveSettingsStore.Label.Close -> Unit // do nothing
            is LiveSettingsStore.Label.OnSettingsApplied -> {
                // apply makes sortingType and videoFilterType below read from label.liveSettings.
                label.liveSettings.apply {
                    // Only the three listed sorting types send an event; any other type sends no
                    // sorting event.
                    when (sortingType) {
                        LiveSortingType.POPULARITY -> sendAnalyticsEventAppliedSortingByPopularity()
                        LiveSortingType.START_TIME -> sendAnalyticsEventAppliedSortingByStartTime()
                        LiveSortingType.ALPHABETIC -> sendAnalyticsEventAppliedSortingByAlphabetic()
                        else -> Unit
                    }
                    // A single callback covers both filter choices: the flag is true for
                    // OnlyWithBroadcasting and false for All.
                    when (videoFilterType) {
                        LiveVideoFilterType.All -> sendAnalyticsEventAppliedFilteringByBroadcasting(false)

                        LiveVideoFilterType.OnlyWithBroadcasting -> sendAnalyticsEventAppliedFilteringByBroadcasting(true)
                    }
                }
            }
        }
    }
}
