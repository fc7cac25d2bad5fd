/*
 * Maps the archive sort to its sort button. ArchiveSort has only NO_SORT here, so the result is
 * always the popularity text with the expand-more icon.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.sort

import com.pelrora.freebetsCardList.api.domain.models.sort.ArchiveSort
import com.pelrora.freebetsCardList.api.presentation.models.SortButton
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

internal fun mapDomainArchiveSortToUiArchiveSortButton(
    archiveSort: ArchiveSort,
): SortButton {
    val text = when (archiveSort) {
        ArchiveSort.NO_SORT -> FreebetsCardListStrings.SortButton.ByPopularity
    }
    // No dialog state is passed in, so this button never switches to the expand-less icon.
    val buttonType = when (archiveSort) {
        ArchiveSort.NO_SORT -> SortButton.ButtonType.DefaultWithExpandMoreIcon
    }
    return SortButton(text = text, buttonType = buttonType)
}
