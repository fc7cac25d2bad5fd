/*
 * Defines the MVIKotlin view contract for the line settings screen: the view renders Model
 * snapshots, publishes user Events, and receives one-shot LabelUi signals through handle.
 */
package com.pelrora.line.linesettings.impl.presentation.ui

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.SortingType

interface LineSettingsView : MviView<LineSettingsView.Model, LineSettingsView.Event> {

    data class Model(
        val filterByTimeItems: List<FilterUiModel>,
        val checkedFilterByDuration: FilterByDuration,
        val checkedSortingType: SortingType,
        val isCanSave: Boolean,
        val isCanReset: Boolean,
        val scrollType: ScrollTypeUiModel,
    )

    sealed interface Event {

        /**
         * Each click event carries only an Int position, so the consumer of the event must resolve
         * it to an item.
         */
        data class OnFilterByTimeItemClick(val position: Int) : Event
        data class OnFilterByDurationItemClick(val position: Int) : Event
        data class OnSortingTypeItemClick(val position: Int) : Event

        object OnCloseClick : Event
        object OnCloseOutOfScreenClick : Event
        object OnResetClick : Event
        object OnSaveClick : Event
    }

    /**
     * Labels arrive outside Model rendering, so Close acts once instead of persisting as state.
     */
    abstract fun handle(label: LabelUi)

    sealed interface LabelUi {

        object Close : LabelUi
    }
}
