/*
 * Display states for an event's outcomes: only Active carries the outcome list, and every other
 * state is a data object with no data.
 */
package com.pelrora.popular.impl.presentation.ui.data

import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

sealed interface OutcomesStatusUiModel {
    data class Active(val outcomes: List<OutcomeUiModel>) : OutcomesStatusUiModel
    data object Paused : OutcomesStatusUiModel
    data object Stopped : OutcomesStatusUiModel
    data object Final : OutcomesStatusUiModel
    data object Break : OutcomesStatusUiModel
    data object Empty : OutcomesStatusUiModel
}
