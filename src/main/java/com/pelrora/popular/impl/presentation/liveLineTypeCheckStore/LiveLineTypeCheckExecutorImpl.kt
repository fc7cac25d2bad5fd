/*
 * Turns user intents into analytics logging, one-shot labels and reducer messages for switching
 * between the live and line sections. A tab click acts only when it changes the current section.
 * It logs the section change with the screen id, publishes a label that re-enables scroll
 * analytics for the section being left, then dispatches the message that switches the state.
 * Scroll intents skip the state check and are forwarded as messages, so the reducer can clear the
 * scroll flag.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.popular.analytics.IPopularAnalyticsManager
import com.pelrora.popular.analytics.PopularAnalyticsData
import com.pelrora.popular.analytics.PopularAnalyticsParam

class LiveLineTypeCheckExecutorImpl(
    private val popularAnalyticsManager: IPopularAnalyticsManager,
    private val currentDestinationId: Int?,
) : CoroutineExecutor<
    LiveLineTypeCheckIntent,
    LiveLineTypeCheckAction,
    LiveLineTypeCheckState,
    LiveLineTypeCheckMessage,
    LiveLineTypeCheckLabels,
    >() {

    override fun executeIntent(intent: LiveLineTypeCheckIntent, getState: () -> LiveLineTypeCheckState) {
        when (intent) {
            LiveLineTypeCheckIntent.LineClick -> {
                // Clicking the tab that is already selected does nothing: it logs nothing,
                // publishes no label and leaves the state unchanged.
                when (getState()) {
                    is LiveLineTypeCheckState.Live -> {
                        popularAnalyticsManager.logLiveLineSectionChange(
                            getPopularAnalyticsData(PopularAnalyticsParam.Item.Value.Line)
                        )
                        // Leaving Live re-enables live-list scroll analytics, and this label is
                        // published before the state changes.
                        publish(LiveLineTypeCheckLabels.ChangeLiveBetScrollAnalyticsState(true))
                        dispatch(LiveLineTypeCheckMessage.LineClick)
                    }

                    is LiveLineTypeCheckState.Line -> {}
                }
            }

            LiveLineTypeCheckIntent.LiveClick -> {
                when (getState()) {
                    is LiveLineTypeCheckState.Live -> {}
                    is LiveLineTypeCheckState.Line -> {
                        popularAnalyticsManager.logLiveLineSectionChange(
                            getPopularAnalyticsData(PopularAnalyticsParam.Item.Value.Live)
                        )
                        // This mirrors the Line branch: leaving Line re-enables line-list scroll
                        // analytics.
                        publish(LiveLineTypeCheckLabels.ChangeLineBetScrollAnalyticsState(true))
                        dispatch(LiveLineTypeCheckMessage.LiveClick)
                    }
                }
            }

            // The reducer turns this into Line(false) even if the current state is Live.
            LiveLineTypeCheckIntent.LineBetsListScrolled -> {
                dispatch(LiveLineTypeCheckMessage.LineBetsListScrolled)
            }

            LiveLineTypeCheckIntent.LiveBetsListScrolled -> {
                dispatch(LiveLineTypeCheckMessage.LiveBetsListScrolled)
            }
        }
    }

    /**
     * Pairs the clicked section with the destination id given at construction, which may be null.
     */
    private fun getPopularAnalyticsData(clickedItem: PopularAnalyticsParam.Item.Value): PopularAnalyticsData {
        return PopularAnalyticsData(
            screen = PopularAnalyticsParam.Screen.Value.Id(currentDestinationId),
            item = clickedItem
        )
    }
}
