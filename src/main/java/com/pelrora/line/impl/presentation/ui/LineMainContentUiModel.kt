/*
 * Models the screen's main content as one of five states: loading, error, empty, empty because
 * applied filters hide everything, or loaded content.
 */
package com.pelrora.line.impl.presentation.ui

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.presentation.res.OutcomeFilterStringResId
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel

sealed interface LineMainContentUiModel {
    data object Loading : LineMainContentUiModel
    data object Error : LineMainContentUiModel
    data object Empty : LineMainContentUiModel
    data object EmptyContentWithAppliedFilter : LineMainContentUiModel
    /**
     * Holds the outcome filter items, untyped list items and two optional scroll targets: a
     * championship id and an integer event id.
     */
    data class Loaded(
        val outcomeFilterItems: List<OutcomeFilterItemUiModel<OutcomeFilterStringResId>>,
        val items: List<Any>,
        val scrollToChampionshipWithId: ChampionshipId?,
        val scrollToEventWithId: Int?,
    ) : LineMainContentUiModel
}
