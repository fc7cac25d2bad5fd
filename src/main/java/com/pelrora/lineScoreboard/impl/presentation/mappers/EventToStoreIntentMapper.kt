/*
 * Maps each scoreboard UI event to a LineScoreboardStore intent, or to null when the store has no
 * use for it. Most events map one to one and carry their payload across: favourite flags, groups,
 * filter ids, search text and the outcome id. The betslip and outcome-removed events give null
 * here and reach only the cart mapping.
 */
package com.pelrora.lineScoreboard.impl.presentation.mappers

import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore
import com.pelrora.lineScoreboard.impl.presentation.ui.LineScoreboardView

// Маппинг UI ивентов в интенты стора
internal val eventToIntent: (LineScoreboardView.Event) -> LineScoreboardStore.Intent? =
    { event ->
        when (event) {
            LineScoreboardView.Event.OnToolbarBackButtonClick -> {
                LineScoreboardStore.Intent.OnBackButtonClick
            }

            is LineScoreboardView.Event.OnScoreboardFavouriteButtonClick -> {
                // The flag is forwarded exactly as the event holds it, with no inversion here.
                LineScoreboardStore.Intent.AddEventToFavourite(event.isFavourite)
            }

            LineScoreboardView.Event.OnScorebaroadStatisticButtonClick -> {
                LineScoreboardStore.Intent.OpenEventStatistic
            }

            is LineScoreboardView.Event.OnItemExpandButtonClicked -> {
                LineScoreboardStore
                    .Intent
                    .OnExpandedRow(event.group)
            }

            is LineScoreboardView.Event.OnItemFavouriteButtonClicked -> {
                LineScoreboardStore
                    .Intent
                    .OnAddToFavourite(
                        group = event.group,
                        isFavourite = event.isFavourite
                    )
            }

            // This event has no id of its own. The id comes from
            // LineScoreboardFilterDomain.FavouriteFilter and is converted with toInt, so the
            // favourite filter reaches the store through the same FilterGroupOutcomes intent as
            // ordinary filter clicks.
            LineScoreboardView.Event.OnFavouriteFilterClick -> {
                LineScoreboardStore.Intent.FilterGroupOutcomes(
                    filterId = LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt()
                )
            }

            is LineScoreboardView.Event.OnFilterClick -> {
                LineScoreboardStore.Intent.FilterGroupOutcomes(
                    filterId = event.filterId
                )
            }

            is LineScoreboardView.Event.OnDependsFilterClick -> {
                // Dependent filters use a separate intent, OnDependsFilter, rather than
                // FilterGroupOutcomes, though both carry only a filter id.
                LineScoreboardStore.Intent.OnDependsFilter(
                    filterId = event.filterId
                )
            }

            LineScoreboardView.Event.OnToolbarCancelButtonClick -> {
                LineScoreboardStore.Intent.CloseSearchOutcomesFilter
            }

            LineScoreboardView.Event.OnToolbarSearchButtonClick -> {
                LineScoreboardStore.Intent.OpenSearchOutcomesFilter
            }

            is LineScoreboardView.Event.OnToolbarSearchInput -> {
                // The search text is forwarded unchanged, with no trimming or empty-string check
                // at this step.
                LineScoreboardStore.Intent.OnSearchOutcomes(
                    searchText = event.searchText
                )
            }

            is LineScoreboardView.Event.OnOutcomeClick -> {
                // Outcome clicks go only to the store; the cart mapping returns null for them.
                LineScoreboardStore.Intent.OnOutcomeClick(event.outcomeId)
            }

            // Retry reuses OnStart rather than a dedicated retry intent.
            LineScoreboardView.Event.OnRetryButtonClick -> {
                LineScoreboardStore.Intent.OnStart
            }

            // These three give null here and are handled only by the cart mapping, which turns
            // them into ReCalculateState.
            LineScoreboardView.Event.OnBetslipGone,
            LineScoreboardView.Event.OnBetslipShow,
            LineScoreboardView.Event.OnOutcomeRemoved,
                -> null
        }
    }
