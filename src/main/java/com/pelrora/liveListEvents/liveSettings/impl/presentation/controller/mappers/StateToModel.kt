/*
 * Builds the view model, and only from a Loaded state. The broadcast switch is on exactly when the
 * current filter is OnlyWithBroadcasting. The default settings, applied settings and
 * sortingTypeItems are not passed to the view.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.controller.mappers

import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.liveListEvents.liveSettings.impl.presentation.store.LiveSettingsStore
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView

val stateToModel: LiveSettingsStore.State.Loaded.() -> LiveSettingsView.Model =
    {
        LiveSettingsView.Model(
            checkedLiveSortingType = currentSettings.sortingType,
            isOnlyBroadcastOn = currentSettings.videoFilterType is LiveVideoFilterType.OnlyWithBroadcasting,
            isCanSave = isCanSaveSettings,
            isCanReset = isCanResetSettings
        )
    }
