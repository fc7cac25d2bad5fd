/*
 * Picks out the live list store labels the screen itself must act on, mapping each to its UI label
 * counterpart, and returns null for the swipe and outcome click labels.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore.LiveListEventsLabel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenLabelUi

/**
 * The null cases are the labels that the favorites and auth mappers convert, so these three
 * mappers split the label set between them.
 */
val liveLabelToLabelUi: (LiveListEventsLabel) -> LiveListEventsScreenLabelUi? = { label ->
  when (label) {
    LiveListEventsLabel.NavigateToBlockScreen -> LiveListEventsScreenLabelUi.NavigateToBlockScreen
    LiveListEventsLabel.NavigateToUpdaterScreen -> LiveListEventsScreenLabelUi.NavigateToUpdaterScreen
    is LiveListEventsLabel.NavigateToLiveEvent -> LiveListEventsScreenLabelUi
      .NavigateToLiveEvent(
        mainEventId = label.mainEventId,
        depEventId = label.depEventId,
      )
    LiveListEventsLabel.OpenSettings -> LiveListEventsScreenLabelUi.OpenSettings
    LiveListEventsLabel.ScrollToTopOfList -> LiveListEventsScreenLabelUi.ScrollToTopOfList
    LiveListEventsLabel.NavigateToLineScreen -> LiveListEventsScreenLabelUi.NavigateToLineScreen

    is LiveListEventsLabel.SwipeLiveMainEventAction -> null
    is LiveListEventsLabel.SwipeLiveChampionshipAction -> null
    is LiveListEventsLabel.OutcomeClickAction -> null
  }
}
