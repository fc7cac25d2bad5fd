/*
 * Turns a live list store label into an auth store intent, where only an outcome click yields one
 * and every other label yields null. The intent carries the outcome as cart input data plus the
 * label's analytics and fast bet data.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.auth.authStore.AuthIntent
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore.LiveListEventsLabel
import com.pelrora.popular.impl.presentation.mappers.outcomes.toLiveCartInputData

/**
 * If toLiveCartInputData returns null, the whole result is null, so the click is dropped rather
 * than sent on without cart data.
 */
val liveLabelToAuthIntent: (LiveListEventsLabel) -> AuthIntent? = { label ->
  when (label) {
    is LiveListEventsLabel.OutcomeClickAction -> label
      .outcome
      .toLiveCartInputData()
      ?.let { cartInputData ->
        AuthIntent.OnOutcomeClick(
          cartInputData = cartInputData,
          analyticsData = label.analyticsData,
          dataForFastBet = label.dataForFastBet
        )
      }

    LiveListEventsLabel.NavigateToBlockScreen -> null
    is LiveListEventsLabel.NavigateToLiveEvent -> null
    LiveListEventsLabel.NavigateToLineScreen -> null
    LiveListEventsLabel.NavigateToUpdaterScreen -> null
    LiveListEventsLabel.OpenSettings -> null
    LiveListEventsLabel.ScrollToTopOfList -> null
    is LiveListEventsLabel.SwipeLiveChampionshipAction -> null
    is LiveListEventsLabel.SwipeLiveMainEventAction -> null
  }
}
