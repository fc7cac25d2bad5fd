/*
 * Runs the action only when the state is Loaded; in Initial the call does nothing.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.store

internal fun LiveSettingsStore.State.invokeWhenLoaded(
    action: (LiveSettingsStore.State.Loaded) -> Unit,
) {
    when (this) {
        LiveSettingsStore.State.Initial -> Unit
        is LiveSettingsStore.State.Loaded -> action(this)
    }
}
