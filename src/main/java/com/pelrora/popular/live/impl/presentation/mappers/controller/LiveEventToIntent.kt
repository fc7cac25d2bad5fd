/*
 * Turns popular-screen UI events into live store intents, taking the current live/line check state
 * into account. A null result means the live store receives nothing for that event. While Line is
 * active only retry gets through. While Live is active most clicks and swipes are forwarded with
 * their id.
 */
package com.pelrora.popular.live.impl.presentation.mappers.controller

import com.pelrora.popular.impl.presentation.ui.ExtraButtonInList
import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckState
import com.pelrora.popular.impl.presentation.ui.PopularScreenView
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

/**
 * In the Line state, every event other than retry maps to null, so live content ignores taps while
 * the line tab is shown.
 */
internal val liveEventToIntent: (PopularScreenView.PopularScreenEvent, LiveLineTypeCheckState) -> PopularLiveStore.PopularLiveIntent? = { event, lineCheckState ->
    when (lineCheckState) {
        is LiveLineTypeCheckState.Line -> when (event) {
            is PopularScreenView.PopularScreenEvent.OnRetryAfterErrorClick -> PopularLiveStore.PopularLiveIntent.OnRetryAfterErrorClick
            else -> null
        }

        is LiveLineTypeCheckState.Live -> when (event) {
            // Retry is the one event forwarded in both states.
            PopularScreenView.PopularScreenEvent.OnRetryAfterErrorClick -> PopularLiveStore.PopularLiveIntent.OnRetryAfterErrorClick

            is PopularScreenView.PopularScreenEvent.OnMainEventClick -> PopularLiveStore.PopularLiveIntent.OnMainEventClick(event.id)

            is PopularScreenView.PopularScreenEvent.OnOutcomeScrollStateChanged -> PopularLiveStore.PopularLiveIntent.OnLiveOutcomeScrollStateChanged(event.id)

            is PopularScreenView.PopularScreenEvent.OnMainEventSwipe -> PopularLiveStore.PopularLiveIntent.OnMainEventSwipe(event.id)

            is PopularScreenView.PopularScreenEvent.OnChampClick -> PopularLiveStore.PopularLiveIntent.OnChampClick(event.id)

            is PopularScreenView.PopularScreenEvent.OnChampionshipSwipe -> PopularLiveStore.PopularLiveIntent.OnChampionshipSwipe(event.id)

            is PopularScreenView.PopularScreenEvent.OnOutcomeClick -> PopularLiveStore.PopularLiveIntent.OnOutcomeClick(event.id)

            is PopularScreenView.PopularScreenEvent.OnBtnListClick -> if (event.extraButtonInList == ExtraButtonInList.LiveButton) {
                PopularLiveStore.PopularLiveIntent.OnBtnListClick
            } else {
                // A different extra button, such as the line one, is left to other mappers.
                null
            }

            is PopularScreenView.PopularScreenEvent.OnOutcomeFilterItemClick -> PopularLiveStore.PopularLiveIntent.OnOutcomeFilterItemClick(event.id)

            // Every remaining event is named instead of using else, so a new event type will not
            // compile until it is mapped here.
            PopularScreenView.PopularScreenEvent.OnBetslipGone -> null
            PopularScreenView.PopularScreenEvent.OnBetslipShow -> null
            PopularScreenView.PopularScreenEvent.OnOutcomeRemoved -> null
            PopularScreenView.PopularScreenEvent.OnLineTabClick -> null
            PopularScreenView.PopularScreenEvent.OnLiveTabClick -> null
            PopularScreenView.PopularScreenEvent.OnTgClick -> null
            PopularScreenView.PopularScreenEvent.OnVkClick -> null
            PopularScreenView.PopularScreenEvent.OnLiveRecyclerViewScrolledToTop -> null
            PopularScreenView.PopularScreenEvent.OnLineRecyclerViewScrolledToTop -> null
        }
    }
}
