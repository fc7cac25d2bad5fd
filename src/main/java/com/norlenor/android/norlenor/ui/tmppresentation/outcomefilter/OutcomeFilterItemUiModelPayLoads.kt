/*
 * Partial updates for an outcome filter row: new checked state, or changed text.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.outcomefilter

internal sealed interface OutcomeFilterItemUiModelPayLoads {
    data class IsCheckedChange(val newIsChecked: Boolean) : OutcomeFilterItemUiModelPayLoads
    data object TextUiModelChanged : OutcomeFilterItemUiModelPayLoads
}
