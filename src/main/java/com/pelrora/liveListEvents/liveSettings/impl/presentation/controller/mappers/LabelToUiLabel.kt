/*
 * Maps store labels to view labels. OnSettingsApplied maps to null, so the view gets a label only
 * for Close.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.controller.mappers

import com.pelrora.liveListEvents.liveSettings.impl.presentation.store.LiveSettingsStore
import com.pelrora.liveListEvents.liveSettings.impl.presentation.ui.LiveSettingsView

val labelToLabelUi: LiveSettingsStore.Label.() -> LiveSettingsView.LabelUi? = {
    when (this) {
        LiveSettingsStore.Label.Close -> LiveSettingsView.LabelUi.Close
        is LiveSettingsStore.Label.OnSettingsApplied -> null
    }
}
