/*
 * Declares the MVIKotlin store contract for live settings. Intents come in from the view, the
 * store exposes an Initial or Loaded State, and it emits one-off Labels for closing and for
 * applied settings.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.LiveSortingType

interface LiveSettingsStore: Store<LiveSettingsStore.Intent, LiveSettingsStore.State, LiveSettingsStore.Label> {

    sealed interface Intent {
        data object OnSave: Intent

        data object OnClose: Intent

        data object OnReset: Intent

        data object OnOnlyBroadcastFilterClick: Intent

        /**
         * position is the tapped item's index, passed unchanged from the view event.
         */
        data class OnSortingTypeItemChecked(
            val position: Int
        ): Intent
    }

    sealed interface State {
        data object Initial: State

        /**
         * Holds the default, applied and current settings side by side. The can-save and can-reset
         * flags are stored, not computed, so whatever builds this state must keep them in step
         * with the settings.
         */
        data class Loaded(
            val defaultSettings: LiveSettings,
            val appliedSettings: LiveSettings,
            val currentSettings: LiveSettings,
            val sortingTypeItems: List<LiveSortingType>,
            val isCanSaveSettings: Boolean,
            val isCanResetSettings: Boolean,
        ): State
    }

    sealed interface Label {
        data object Close: Label

        data class OnSettingsApplied(
            val liveSettings: LiveSettings
        ): Label
    }
}
