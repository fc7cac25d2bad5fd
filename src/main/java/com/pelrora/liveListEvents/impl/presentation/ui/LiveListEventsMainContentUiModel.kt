/*
 * Describes the main content states of the live events list: loading, empty, empty with a filter
 * applied, or loaded content.
 */
package com.pelrora.liveListEvents.impl.presentation.ui

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.presentation.res.OutcomeFilterStringResId
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel

sealed interface LiveListEventsMainContentUiModel {
    data object Loading : LiveListEventsMainContentUiModel
    data object Empty : LiveListEventsMainContentUiModel

    /**
     * Kept separate from Empty so an empty result caused by an applied filter can be shown
     * differently.
     */
    data object EmptyContentWithAppliedFilter : LiveListEventsMainContentUiModel
    data class Loaded(
        val outcomeFilterItems: List<OutcomeFilterItemUiModel<OutcomeFilterStringResId>>,
        val items: List<Any>,
        val scrollToChampionshipWithId: ChampionshipId?,
    ) : LiveListEventsMainContentUiModel
}
