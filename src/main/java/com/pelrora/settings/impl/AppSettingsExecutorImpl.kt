/*
 * Settings store's coroutine executor; its body is empty, so it adds no handling for intents or
 * actions.
 */
package com.pelrora.settings.impl

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

class AppSettingsExecutorImpl() : CoroutineExecutor<
    AppSettingsStore.Intent,
    AppSettingsStoreFactory.Action,
    AppSettingsStore.State,
    AppSettingsStoreFactory.Message,
    AppSettingsStore.Label,
    >()
