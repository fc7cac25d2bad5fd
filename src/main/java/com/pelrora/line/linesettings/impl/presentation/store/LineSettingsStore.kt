/*
 * Declares the MVIKotlin store contract for a line settings screen: the intents the screen can
 * send, the state it renders, and a one-off Close label. State starts as Initial and becomes
 * Loaded, which holds three LineSettings snapshots whose comparisons drive the save and reset
 * flags.
 */
package com.pelrora.line.linesettings.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.line.linesettings.api.domain.models.SortingType

interface LineSettingsStore :
    Store<LineSettingsStore.Intent, LineSettingsStore.State, LineSettingsStore.Label> {

    sealed interface State {
        object Initial : State

        /**
         * Keeps the defaults, the last applied settings and the in-progress edit side by side, so
         * each flag below is a plain equality check.
         */
        data class Loaded(
            val defaultSettings: LineSettings,
            val appliedSettings: LineSettings,
            val currentSettings: LineSettings,
            val filterByTimeItems: List<FilterByTime>,
            val filterByDurationItems: List<FilterByDuration>,
            val sortingTypeItems: List<SortingType>,
            val scrollType: ScrollType,
        ) : State {

            /**
             * Becomes false again once the edit matches the applied settings, even if it still
             * differs from the defaults.
             */
            val isCanSaveSettings: Boolean
                get() = appliedSettings != currentSettings

            /**
             * Resetting is offered whenever the edit differs from the defaults, whether or not it
             * has been saved.
             */
            val isCanResetSettings: Boolean
                get() = defaultSettings != currentSettings

            /**
             * Default and Smooth carry a list position, and None carries no position.
             */
            sealed interface ScrollType {
                data class Default(val position: Int) : ScrollType
                data class Smooth(val position: Int) : ScrollType
                object None : ScrollType
            }
        }
    }

    sealed interface Intent {
        data class OnFilterByTimeItemChecked(val position: Int) : Intent

        data class OnFilterByDurationItemChecked(val position: Int) : Intent

        data class OnSortingTypeItemChecked(val position: Int) : Intent

        object OnReset : Intent

        object OnSave : Intent

        object OnCloseOutOfScreen : Intent

        object OnClose : Intent
    }

    sealed interface Label {
        /**
         * As an MVIKotlin label, Close is emitted as an event and is not kept in State.
         */
        object Close : Label
    }
}
