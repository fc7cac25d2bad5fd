/*
 * Contract for an MVIKotlin view of server items: it renders one of three UiModel states, emits
 * item clicks as list positions, and receives one-off UiLabel values through handle.
 */
package com.pelrora.serveritems.api.presentation

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.serveritems.api.presentation.uimodels.ServerItemsUiModel

interface ServerItemsView : MviView<ServerItemsView.UiModel, ServerItemsView.UiEvent> {

    sealed interface UiEvent {
        data class ItemClick(val position: Int) : UiEvent
    }

    sealed interface UiLabel

    fun handle(uiLabel: UiLabel)

    sealed interface UiModel {
        data class Loaded(val serverItemsUiModel: ServerItemsUiModel) : UiModel
        object Loading : UiModel
        object Error : UiModel
    }
}
