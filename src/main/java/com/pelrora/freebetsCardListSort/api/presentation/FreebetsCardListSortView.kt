/*
 * Declares the contract of an MviKotlin view for a freebet card sorting dialog: it renders a
 * UiModel of title, sort options and action button, and publishes UiEvent clicks and dialog
 * closing.
 */
package com.pelrora.freebetsCardListSort.api.presentation

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.freebetsCardListSort.api.presentation.models.SortActionButton
import com.pelrora.freebetsCardListSort.api.presentation.models.SortTitle
import com.pelrora.freebetsCardListSort.api.presentation.models.SortTypes

interface FreebetsCardListSortView :
    MviView<FreebetsCardListSortView.UiModel, FreebetsCardListSortView.UiEvent> {
    data class UiModel(
        val sortTitle: SortTitle,
        val sortTypes: SortTypes,
        val sortActionButton: SortActionButton,
    )

    sealed interface UiEvent {
        object StartDateSortClick : UiEvent
        object ExpirationDateSortClick : UiEvent
        object AmountSortClick : UiEvent
        object PopylaritySortClick : UiEvent
        object CloseDialog : UiEvent
    }

    sealed interface UiLabel {
        object CloseDialog : UiLabel
    }

    /**
     * Receives one-off UiLabel commands apart from the rendered UiModel; CloseDialog is currently
     * the only label.
     */
    fun handle(uiLabel: UiLabel)
}
