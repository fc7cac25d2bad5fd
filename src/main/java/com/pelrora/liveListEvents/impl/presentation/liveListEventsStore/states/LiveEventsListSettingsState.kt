/*
 * Two flags describing the live events list settings.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states

data class LiveEventsListSettingsState(
    val isDefaultSettings: Boolean,
    val isBroadcastSettingOn: Boolean
)
