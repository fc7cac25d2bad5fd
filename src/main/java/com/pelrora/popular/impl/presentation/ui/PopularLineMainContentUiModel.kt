/*
 * Combines the live or line content with the outcome filter items, each item labelled through an
 * OutcomeFilterStringResId.
 */
package com.pelrora.popular.impl.presentation.ui

import com.pelrora.presentation.res.OutcomeFilterStringResId
import com.pelrora.presentation.uimodels.filteritems.OutcomeFilterItemUiModel

data class PopularLineMainContentUiModel(
    val liveLineType: LiveLineTypeUiModel,
    val outcomeFilterItems: List<OutcomeFilterItemUiModel<OutcomeFilterStringResId>>,
)
