/*
 * Maps the available-section sort and the sort dialog flag to a sort button. Its text and button
 * type come from two separate exhaustive switches, so a new AvailableSort value must be added to
 * both.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.sort

import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.api.presentation.models.SortButton
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

internal fun mapDomainAvailableSortToUiAvailableSortButton(
    availableSort: AvailableSort,
    isSortDialogOpen: Boolean,
): SortButton {
    val text = getAvailableText(availableSort = availableSort)
    val buttonType = getAvailableButtonType(
        availableSort = availableSort,
        isSortDialogOpen = isSortDialogOpen,
    )
    return SortButton(text = text, buttonType = buttonType)
}

private fun getAvailableText(availableSort: AvailableSort): FreebetsCardListStrings.SortButton {
    return when (availableSort) {
        // NO_SORT shows the same popularity text as BY_POPULARITY, so the default order and
        // explicit popularity look alike on the button.
        AvailableSort.BY_POPULARITY, AvailableSort.NO_SORT -> FreebetsCardListStrings.SortButton.ByPopularity
        AvailableSort.BY_EXPIRATION_DATE -> FreebetsCardListStrings.SortButton.ByExpirationDate
        AvailableSort.BY_AMOUNT -> FreebetsCardListStrings.SortButton.ByAmount
    }
}

private fun getAvailableButtonType(
    availableSort: AvailableSort,
    isSortDialogOpen: Boolean,
): SortButton.ButtonType {
    return when (availableSort) {
        // Only the default sorts react to the dialog, showing expand-less while it is open and
        // expand-more while it is closed. BY_EXPIRATION_DATE and BY_AMOUNT always get the active
        // cross type, whatever the dialog state.
        AvailableSort.BY_POPULARITY, AvailableSort.NO_SORT ->
            if (isSortDialogOpen) {
                SortButton.ButtonType.DefaultWithExpandLessIcon
            } else {
                SortButton.ButtonType.DefaultWithExpandMoreIcon
            }

        AvailableSort.BY_EXPIRATION_DATE, AvailableSort.BY_AMOUNT ->
            SortButton.ButtonType.ActiveWithCrossIcon
    }
}
