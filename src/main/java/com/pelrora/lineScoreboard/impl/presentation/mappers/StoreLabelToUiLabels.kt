/*
 * Turns scoreboard store labels into view labels for one-off UI effects: navigation, opening
 * statistics, scrolling, and showing or hiding the keyboard. Labels that storeLabelToAuthIntent or
 * storeLabelToFavouriteIntent turn into intents map to null here, so across the three mappers each
 * label gets a non-null result from exactly one.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

val storeLabelsToUiLabels: (LineScoreboardStore.Label) -> LineScoreboardView.LabelUI? =
    {
        when (it) {
            LineScoreboardStore.Label.OnBackButtonClick -> {
                LineScoreboardView.LabelUI.NavigateBack
            }

            is LineScoreboardStore.Label.OpenStatisticScreen -> {
                // The statistic links and selectedDepFilterId are copied from the label unchanged.
                LineScoreboardView.LabelUI.OpenStatistic(
                    mainStatLink = it.mainStatLink,
                    selectedDepFilterId = it.selectedDepFilterId,
                    depStatLinks = it.depStatLinks,
                )
            }

            is LineScoreboardStore.Label.AddEventToFavourite -> {
                null
            }

            is LineScoreboardStore.Label.AddOutcomeGroupToFavourite -> {
                null
            }

            is LineScoreboardStore.Label.OutcomeClickAction -> {
                null
            }

            LineScoreboardStore.Label.NavigateToBlockScreen -> {
                LineScoreboardView.LabelUI.NavigateToBlockScreen
            }

            LineScoreboardStore.Label.NavigateToUpdaterScreen -> {
                LineScoreboardView.LabelUI.NavigateToUpdaterScreen
            }

            is LineScoreboardStore.Label.ScrollFilterToSelected -> {
                // Both values are passed by position, mainFilterPosition first and
                // depFilterPosition second, so their order must match the constructor.
                LineScoreboardView.LabelUI.ScrollFilterToSelected(
                    it.mainFilterPosition,
                    it.depFilterPosition
                )
            }

            // Filtering the outcome groups has no view label of its own; the view only scrolls the
            // bets list back to the top.
            LineScoreboardStore.Label.OutcomeGroupsFilteredLabel -> {
                LineScoreboardView.LabelUI.ScrollBetsRecyclerToTop
            }

            LineScoreboardStore.Label.HideSoftInputKeyboard -> {
                LineScoreboardView.LabelUI.HideSoftInputKeyboard
            }

            LineScoreboardStore.Label.ShowSoftInputKeyboard -> {
                LineScoreboardView.LabelUI.ShowSoftInputKeyboard
            }
        }
    }
