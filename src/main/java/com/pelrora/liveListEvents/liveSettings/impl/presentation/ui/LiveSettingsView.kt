/*
 * MVIKotlin view contract for the live settings screen: the view renders a Model with the chosen
 * sort, the broadcast-only flag and whether save and reset are enabled, sends click Events, and
 * receives one-off LabelUi commands through handle.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.ui

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.live.api.domain.models.LiveSortingType

interface LiveSettingsView : MviView<LiveSettingsView.Model, LiveSettingsView.Event> {

    data class Model(
        val checkedLiveSortingType: LiveSortingType,
        val isOnlyBroadcastOn: Boolean,
        val isCanSave: Boolean,
        val isCanReset: Boolean,
    )

    sealed interface Event {
        data object OnCloseClick : Event
        data object OnCloseOutOfScreenClick : Event
        data object OnOnlyBroadcastFilterClick : Event
        data object OnResetClick : Event
        data object OnSaveClick : Event

        /**
         * Carries the clicked item's index, not a LiveSortingType, so the handler must map the
         * position to a sorting type.
         */
        data class OnSortingTypeItemClick(
            val position: Int,
        ) : Event
    }

    fun handle(label: LabelUi)

    sealed interface LabelUi {
        data object Close : LabelUi
    }
}
