/*
 * Reducer the factory hands to the settings store; reduce returns the same State instance for
 * every message.
 */
package com.pelrora.settings.impl

import com.arkivanov.mvikotlin.core.store.Reducer

class AppSettingsReducer : Reducer<AppSettingsStore.State, AppSettingsStoreFactory.Message> {
    // No message changes the state yet.
    override fun AppSettingsStore.State.reduce(msg: AppSettingsStoreFactory.Message): AppSettingsStore.State = this
}
