/*
 * Maps the potential-section sort and the sort dialog flag to a sort button. Its text and button
 * type come from two separate exhaustive switches, so a new PotentialSort value must be added to
 * both.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.sort

import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort
import com.pelrora.freebetsCardList.api.presentation.models.SortButton
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

internal fun mapDomainPotentialSortToUiPotentialSortButton(
    potentialSort: PotentialSort,
    isSortDialogOpen: Boolean,
): SortButton {
    val text = getPotentialText(potentialSort = potentialSort)
    val buttonType = getPotentialButtonType(
        potentialSort = potentialSort,
        isSortDialogOpen = isSortDialogOpen,
    )
    return SortButton(text = text, buttonType = buttonType)
}

private fun getPotentialText(potentialSort: PotentialSort): FreebetsCardListStrings.SortButton {
    return when (potentialSort) {
        // NO_SORT shows the same popularity text as BY_POPULARITY, so the default order and
        // explicit popularity look alike on the button.
        PotentialSort.BY_POPULARITY, PotentialSort.NO_SORT -> FreebetsCardListStrings.SortButton.ByPopularity
        PotentialSort.BY_START_DATE -> FreebetsCardListStrings.SortButton.ByStartDate
        PotentialSort.BY_AMOUNT -> FreebetsCardListStrings.SortButton.ByAmount
    }
}

private fun getPotentialButtonType(
    potentialSort: PotentialSort,
    isSortDialogOpen: Boolean,
): SortButton.ButtonType {
    return when (potentialSort) {
        // Only the default sorts react to the dialog, showing expand-less while it is open and
        // expand-more while it is closed. BY_START_DATE and BY_AMOUNT always get the active cross
        // type, whatever the dialog state.
        PotentialSort.BY_POPULARITY, PotentialSort.NO_SORT ->
            if (isSortDialogOpen) {
                SortButton.ButtonType.DefaultWithExpandLessIcon
            } else {
                SortButton.ButtonType.DefaultWithExpandMoreIcon
            }

        PotentialSort.BY_START_DATE, PotentialSort.BY_AMOUNT ->
            SortButton.ButtonType.ActiveWithCrossIcon
    }
}
