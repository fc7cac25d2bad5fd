/*
 * Builds the dialog's UiModel from store State. The title and the action button are fixed, and
 * only the list of sort options depends on state. Its shape follows the selected tab (available,
 * potential or archive), and the stored selection decides which option is checked.
 */
package com.pelrora.freebetsCardListSort.impl.presentation.mappers

import com.pelrora.freebetsCardListSort.api.domain.models.AvailableSortType
import com.pelrora.freebetsCardListSort.api.domain.models.PotentialSortType
import com.pelrora.freebetsCardListSort.api.domain.models.SortType
import com.pelrora.freebetsCardListSort.api.presentation.FreebetsCardListSortView.UiModel
import com.pelrora.freebetsCardListSort.api.presentation.models.SortActionButton
import com.pelrora.freebetsCardListSort.api.presentation.models.SortTitle
import com.pelrora.freebetsCardListSort.api.presentation.models.SortTypes
import com.pelrora.freebetsCardListSort.api.presentation.models.SortType as UiSortType
import com.pelrora.freebetsCardListSort.api.presentation.resources.FreebetsCardListSortStrings
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStore.State

internal fun mapStateToUiModel(state: State): UiModel {
    return UiModel(
        sortTitle = getSortTitle(),
        sortTypes = getSortTypes(state),
        sortActionButton = getSortActionButton(),
    )
}

/**
 * The title text does not depend on state, so it is rebuilt the same way on every call.
 */
private fun getSortTitle(): SortTitle {
    return SortTitle(
        text = FreebetsCardListSortStrings.Title.FreebetsSort,
    )
}

private fun getSortTypes(state: State): SortTypes {
    // The subject is captured in a val so that smart casts give the helpers the Available or
    // Potential subtype and its selectedSortType.
    return when (val sortType = state.sortType) {
        is SortType.Available -> getAvailableSortTypes(sortType)
        is SortType.Potential -> getPotentialSortTypes(sortType)
        // Archive is an object, so it is matched by equality and has no selection to carry.
        SortType.Archive -> getArchiveSortTypes()
    }
}

private fun getAvailableSortTypes(sortType: SortType.Available): SortTypes.Available {
    return SortTypes.Available(
        byPopularity = UiSortType(
            text = FreebetsCardListSortStrings.SortType.ByPopularity,
            isChecked = sortType.selectedSortType == AvailableSortType.BY_POPULARITY,
        ),
        byExpirationDate = UiSortType(
            text = FreebetsCardListSortStrings.SortType.ByExpirationDate,
            isChecked = sortType.selectedSortType == AvailableSortType.BY_EXPIRATION_DATE,
        ),
        byAmount = UiSortType(
            text = FreebetsCardListSortStrings.SortType.ByAmount,
            isChecked = sortType.selectedSortType == AvailableSortType.BY_AMOUNT,
        ),
    )
}

private fun getPotentialSortTypes(sortType: SortType.Potential): SortTypes.Potential {
    return SortTypes.Potential(
        byPopularity = UiSortType(
            text = FreebetsCardListSortStrings.SortType.ByPopularity,
            isChecked = sortType.selectedSortType == PotentialSortType.BY_POPULARITY,
        ),
        byStartDate = UiSortType(
            text = FreebetsCardListSortStrings.SortType.ByStartDate,
            isChecked = sortType.selectedSortType == PotentialSortType.BY_START_DATE,
        ),
        byAmount = UiSortType(
            text = FreebetsCardListSortStrings.SortType.ByAmount,
            isChecked = sortType.selectedSortType == PotentialSortType.BY_AMOUNT,
        ),
    )
}

private fun getArchiveSortTypes(): SortTypes.Archive {
    // No options are built for the archive tab, so the view receives only the object.
    return SortTypes.Archive
}

private fun getSortActionButton(): SortActionButton {
    // The button is always labelled Cancel, whatever the state.
    return SortActionButton(FreebetsCardListSortStrings.SortActionButton.Cancel)
}
