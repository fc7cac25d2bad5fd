/*
 * Defines the contract for an MVIKotlin view of the freebets card list. The view renders a UiModel
 * that holds section hats and section content, and it emits UiEvents for user actions such as
 * section clicks, retries, scrolling and sorting. It receives one-off UiLabels through handle for
 * navigation and for showing the sort dialog.
 */
package com.pelrora.freebetsCardList.api.presentation

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.freebetsCardList.api.domain.models.Section
import com.pelrora.freebetsCardList.api.domain.models.sort.Sort
import com.pelrora.freebetsCardList.api.presentation.models.SectionContent
import com.pelrora.freebetsCardList.api.presentation.models.SectionHat

interface FreebetsCardListView: MviView<FreebetsCardListView.UiModel, FreebetsCardListView.UiEvent> {
    data class UiModel(
        val sectionHats: List<SectionHat>,
        val sectionContent: SectionContent,
    )

    sealed interface UiEvent {
        data object AvailableSectionClick: UiEvent
        data object AvailableRetryRequestButtonClick: UiEvent
        data class FreebetItemClick(val id: Long): UiEvent
        data object PotentialSectionClick: UiEvent
        data object PotentialRetryRequestButtonClick: UiEvent
        data object ArchiveSectionClick: UiEvent
        data object ArchiveRetryRequestButtonClick: UiEvent

        data object PaginationRetryButtonClick: UiEvent

        /**
         * Carries the position of the last visible item, reported as the archive list scrolls.
         */
        data class ArchiveScroll(val lastVisibleItemPosition: Int): UiEvent

        data object SortButtonClick: UiEvent

        data object ActionButtonClick: UiEvent

        data object CancelResetListPosition: UiEvent

        data object SortResetClick : UiEvent
    }

    sealed interface UiLabel {
        object NavigateToFullCard: UiLabel
        object NagivateToPromotionsOrPopular : UiLabel
        data class ShowSortDialog(
            val selectedSection: Section,
            val sort: Sort,
        ): UiLabel
    }

    /**
     * Labels are one-off effects kept out of UiModel, so they are delivered through this call
     * rather than rendered from state.
     */
    fun handle(uiLabel: UiLabel)
}
