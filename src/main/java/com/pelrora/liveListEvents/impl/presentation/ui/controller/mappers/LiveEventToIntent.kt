/*
 * Translates each event raised by the live events list screen into the intent the live list store
 * accepts, or into null where the store has no intent for it. The when has no else branch, so a
 * new screen event fails to compile until it is mapped here. Most branches copy the id across
 * unchanged, and the outcome filter item passes its id on as templateId.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore.LiveListEventsIntent
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenEvent

/**
 * Filter items are taken by position: position 0 yields Settings.OnOpenClick, while position 3
 * yields OnSportClick(position = 2).
 */
val liveEventToIntent: (LiveListEventsScreenEvent) -> LiveListEventsIntent? = { event ->
  when (event) {
    // Betslip visibility and outcome removal map to null, so the caller must drop null results
    // instead of passing them to the store.
    LiveListEventsScreenEvent.OnBetslipGone -> null
    LiveListEventsScreenEvent.OnBetslipShow -> null
    is LiveListEventsScreenEvent.OnChampionshipClick -> LiveListEventsIntent.OnChampionshipClick(
      id = event.id,
    )
    is LiveListEventsScreenEvent.OnChampionshipSwipe -> LiveListEventsIntent.OnChampionshipSwipe(
      id = event.id,
    )
    is LiveListEventsScreenEvent.OnDepEventClick -> LiveListEventsIntent.OnDepEventClick(
      id = event.id,
    )
    is LiveListEventsScreenEvent.OnFilterItemClick -> {
      // The first filter item opens the settings; the rest are sports shifted by one
      if (event.position == 0) LiveListEventsIntent.Settings.OnOpenClick
      else LiveListEventsIntent.OnSportClick(
        position = event.position - 1,
      )
    }
    is LiveListEventsScreenEvent.OnMainEventClick -> LiveListEventsIntent.OnMainEventClick(
      id = event.id,
    )
    is LiveListEventsScreenEvent.OnMainEventSwipe -> LiveListEventsIntent.OnMainEventSwipe(
      id = event.id,
    )
    LiveListEventsScreenEvent.OnNavigateToLineButtonClick -> LiveListEventsIntent.OnNavigateToLineClick
    is LiveListEventsScreenEvent.OnOpenCloseDependEventsClick -> LiveListEventsIntent.OnOpenCloseDependEventsClick(
      id = event.id,
    )
    is LiveListEventsScreenEvent.OnOutcomeClick -> LiveListEventsIntent.OnOutcomeClick(
      id = event.id,
    )
    is LiveListEventsScreenEvent.OnOutcomeFilterItemClick -> LiveListEventsIntent.OnOutcomeFilterItemClick(
      templateId = event.id,
    )
    is LiveListEventsScreenEvent.OnOutcomeScrollStateChanged -> LiveListEventsIntent.OnOutcomeScrollStateChanged(
      id = event.id,
    )
    LiveListEventsScreenEvent.OnOutcomeRemoved -> null
    // Both reset paths share one intent, so the store cannot tell the button from the list entry.
    LiveListEventsScreenEvent.OnResetFilterButtonClick -> LiveListEventsIntent.OnResetFilterClick
    LiveListEventsScreenEvent.OnResetFilterFromListClick -> LiveListEventsIntent.OnResetFilterClick
    LiveListEventsScreenEvent.OnRetryInitializeScreenClick -> {
      LiveListEventsIntent.OnRetryAfterError
    }
  }
}
