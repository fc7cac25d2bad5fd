/*
 * Declares the contract of an MVIKotlin view for a freebet selection list: it renders a UiModel
 * that is either loading or loaded with items, emits UiEvents for item taps, currency reset and
 * closing, and receives one-off UiLabel commands through handle.
 */
package com.pelrora.freebets.api.presentation

import com.arkivanov.mvikotlin.core.view.MviView

interface FreebetsSelectionListView :
    MviView<FreebetsSelectionListView.UiModel, FreebetsSelectionListView.UiEvent> {

    fun handle(uiLabel: UiLabel)

    sealed interface UiModel {
        object Loading : UiModel
        data class Loaded(
            val items: List<Any>,
        ) : UiModel
    }

    sealed interface UiEvent {
        data class OnItemCLick(
            val id : Long
        ) : UiEvent

        object OnResetToMainCurrency : UiEvent

        object OnClose : UiEvent
    }

    sealed interface UiLabel {
        object Close : UiLabel
    }
}
