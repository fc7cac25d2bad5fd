/*
 * Translates screen events into popular-line store intents, gated by the live/line check state.
 * While Live is active only retry clicks pass through, so the line store can still recover from an
 * error while other interactions are dropped. In any other state, click, swipe, filter and scroll
 * events become matching line intents carrying the event id. Events that concern other components
 * map to null, meaning no intent.
 */
package com.pelrora.popular.line.impl.presentation.mappers.controller

import com.pelrora.popular.impl.presentation.liveLineTypeCheckStore.LiveLineTypeCheckState
import com.pelrora.popular.impl.presentation.ui.ExtraButtonInList
import com.pelrora.popular.impl.presentation.ui.PopularScreenView.PopularScreenEvent
import com.pelrora.popular.line.impl.presentation.lineStore.PopularLineStore

/**
 * Held as a function value taking both the event and the check state. The inner when lists every
 * event case without else, so adding a PopularScreenEvent subtype forces a decision here.
 */
internal val lineEventToIntent: (PopularScreenEvent, LiveLineTypeCheckState) -> PopularLineStore.Intent? =
    { screenEvent: PopularScreenEvent, liveLineTypeCheckState: LiveLineTypeCheckState ->
        when (liveLineTypeCheckState) {
            is LiveLineTypeCheckState.Live ->
                when (screenEvent){
                    is PopularScreenEvent.OnRetryAfterErrorClick
                    -> PopularLineStore.Intent.OnRetryAfterErrorClick
                    else -> null
                }
            else ->
                when (screenEvent) {
                    // Betslip visibility changes give no line intent.
                    PopularScreenEvent.OnBetslipGone -> null
                    PopularScreenEvent.OnBetslipShow -> null
                    is PopularScreenEvent.OnChampionshipSwipe -> PopularLineStore.Intent.OnChampionshipSwipe(screenEvent.id)
                    is PopularScreenEvent.OnMainEventSwipe -> PopularLineStore.Intent.OnMainEventSwipe(screenEvent.id)
                    is PopularScreenEvent.OnOutcomeFilterItemClick -> PopularLineStore.Intent.OnOutcomeFilterItemClick(screenEvent.id)
                    // Retry maps to the same intent as in the Live branch, so it works on either
                    // tab.
                    PopularScreenEvent.OnRetryAfterErrorClick -> PopularLineStore.Intent.OnRetryAfterErrorClick
                    // Outcome removal, tab switches, social links and scroll-to-top signals below
                    // also give null.
                    PopularScreenEvent.OnOutcomeRemoved -> null
                    is PopularScreenEvent.OnMainEventClick -> PopularLineStore.Intent.OnMainEventClick(screenEvent.id)
                    is PopularScreenEvent.OnChampClick -> PopularLineStore.Intent.OnChampClick(screenEvent.id)
                    is PopularScreenEvent.OnOutcomeClick -> PopularLineStore.Intent.OnOutcomeClick(screenEvent.id)
                    is PopularScreenEvent.OnBtnListClick ->
                        if (screenEvent.extraButtonInList == ExtraButtonInList.LineButton) {
                            // Only the line list button opens the line list.
                            PopularLineStore.Intent.OnBtnListClick
                        } else {
                            // Any other ExtraButtonInList value, such as a live one, gives no line
                            // intent.
                            null
                        }
                    PopularScreenEvent.OnLineTabClick -> null
                    PopularScreenEvent.OnLiveTabClick -> null
                    PopularScreenEvent.OnTgClick -> null
                    PopularScreenEvent.OnVkClick -> null
                    is PopularScreenEvent.OnOutcomeScrollStateChanged ->
                        PopularLineStore.Intent.OnLineOutcomeScrollStateChanged(screenEvent.id)
                    PopularScreenEvent.OnLineRecyclerViewScrolledToTop -> null
                    PopularScreenEvent.OnLiveRecyclerViewScrolledToTop -> null
                }
        }
    }
