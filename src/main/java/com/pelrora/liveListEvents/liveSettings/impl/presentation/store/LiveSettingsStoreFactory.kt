/*
 * Backs a live-list settings screen with an MVIKotlin store that starts from defaults and saved
 * settings, lets the user edit a draft, then saves or resets it. At startup the bootstrapper's
 * single Unit action makes the executor read both settings sets and dispatch Initiation, which
 * moves the state from Initial to Loaded. After that, each intent becomes Message values for the
 * reducer and Label values for the screen. The reducer keeps three settings snapshots (default,
 * applied, current draft) and derives the save and reset flags from them after every change.
 */
package com.pelrora.liveListEvents.liveSettings.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.live.api.domain.models.LiveSettings
import com.pelrora.live.api.domain.models.LiveSortingType
import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.ApplyNewLiveSettingsUseCase
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.GetCurrentLiveSettingsUseCase
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.GetDefaultLiveSettingsUseCase
import com.pelrora.liveListEvents.liveSettings.api.domain.usecases.ResetLiveSettingsToDefaultUseCase

class LiveSettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val getDefaultLiveSettingsUseCase: GetDefaultLiveSettingsUseCase,
    private val getCurrentLiveSettingsUseCase: GetCurrentLiveSettingsUseCase,
    private val applyNewLiveSettingsUseCase: ApplyNewLiveSettingsUseCase,
    private val resetLiveSettingsToDefaultUseCase: ResetLiveSettingsToDefaultUseCase
) {

    /**
     * Each call builds a new, independent store. The store's name falls back to a fixed string
     * only when the class has no simple name. The executor factory lambda receives the use cases
     * held by this factory.
     */
    fun create(): LiveSettingsStore =
        object : LiveSettingsStore,
            Store<LiveSettingsStore.Intent, LiveSettingsStore.State, LiveSettingsStore.Label> by storeFactory.create(
                name = this@LiveSettingsStoreFactory::class.simpleName ?: "LiveSettingsStore",
                initialState = LiveSettingsStore.State.Initial,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = {
                    LiveSettingsExecutor(
                        getDefaultLiveSettingsUseCase = getDefaultLiveSettingsUseCase,
                        getCurrentLiveSettingsUseCase = getCurrentLiveSettingsUseCase,
                        applyNewLiveSettingsUseCase = applyNewLiveSettingsUseCase,
                        resetLiveSettingsToDefaultUseCase = resetLiveSettingsToDefaultUseCase
                    )
                },
                reducer = LineSettingsReducer()
            ) {}

    /**
     * Handles effects for the store. The use cases are only called from here, and state changes
     * only reach the reducer through dispatch.
     */
    private class LiveSettingsExecutor(
        private val getDefaultLiveSettingsUseCase: GetDefaultLiveSettingsUseCase,
        private val getCurrentLiveSettingsUseCase: GetCurrentLiveSettingsUseCase,
        private val applyNewLiveSettingsUseCase: ApplyNewLiveSettingsUseCase,
        private val resetLiveSettingsToDefaultUseCase: ResetLiveSettingsToDefaultUseCase
    ) : CoroutineExecutor<LiveSettingsStore.Intent, Unit, LiveSettingsStore.State, Message, LiveSettingsStore.Label>() {

        /**
         * Runs once, for the Unit that SimpleBootstrapper emits. Both reads are synchronous calls
         * made on the executor's thread before the first Message is dispatched.
         */
        override fun executeAction(action: Unit, getState: () -> LiveSettingsStore.State) {
            val defaultSettings = getDefaultLiveSettingsUseCase.execute()
            val currentSettings = getCurrentLiveSettingsUseCase.execute()
            dispatch(Message.Initiation(defaultSettings, currentSettings))
        }

        /**
         * Every branch except OnClose reads the state through invokeWhenLoaded. The handling of
         * each intent depends on the block that helper runs.
         */
        override fun executeIntent(
            intent: LiveSettingsStore.Intent,
            getState: () -> LiveSettingsStore.State
        ) {
            when (intent) {
                LiveSettingsStore.Intent.OnClose -> publish(LiveSettingsStore.Label.Close)
                // Toggles the filter based on the draft's current value. OnlyWithBroadcasting
                // switches back to All, and any other filter type switches to
                // OnlyWithBroadcasting.
                LiveSettingsStore.Intent.OnOnlyBroadcastFilterClick -> getState().invokeWhenLoaded { loadedState ->
                    if (loadedState.currentSettings.videoFilterType is LiveVideoFilterType.OnlyWithBroadcasting) {
                        dispatch(Message.OnlyBroadcastOff)
                    } else {
                        dispatch(Message.OnlyBroadcastOn)
                    }
                }

                is LiveSettingsStore.Intent.OnSortingTypeItemChecked -> {
                    getState().invokeWhenLoaded { loadedState ->
                        val currentSortingType = loadedState.currentSettings.sortingType
                        // The position indexes the sortingTypeItems list that was built at
                        // initialization. getOrNull turns an out-of-range position into null, so a
                        // stale or bad click is ignored instead of throwing.
                        val pickedType = loadedState.sortingTypeItems.getOrNull(intent.position)
                        // Picking the type that is already selected dispatches nothing, which
                        // avoids a pointless state copy.
                        if (pickedType != null && pickedType != currentSortingType) {
                            dispatch(Message.ChangeSortingType(pickedType))
                        }
                    }
                }

                LiveSettingsStore.Intent.OnSave -> {
                    // loadedState is the snapshot taken before dispatch. The use case and the
                    // OnSettingsApplied label therefore both get the draft the user saw, even
                    // after the reducer has already marked it as applied.
                    getState().invokeWhenLoaded { loadedState ->
                        dispatch(Message.ApplySettings)
                        applyNewLiveSettingsUseCase.execute(loadedState.currentSettings)
                        publish(LiveSettingsStore.Label.OnSettingsApplied(loadedState.currentSettings))
                        // Close is published only after OnSettingsApplied, so listeners receive
                        // the saved settings before the screen is told to close.
                        publish(LiveSettingsStore.Label.Close)
                    }
                }

                LiveSettingsStore.Intent.OnReset -> {
                    // Unlike save, reset publishes no OnSettingsApplied label. Listeners only
                    // learn about the reset through the use case's side effects and the Close
                    // label.
                    getState().invokeWhenLoaded {
                        dispatch(Message.ResetSettings)
                        resetLiveSettingsToDefaultUseCase.execute()
                        publish(LiveSettingsStore.Label.Close)
                    }
                }
            }
        }
    }

    /**
     * Pure state transitions. The Initial state accepts only Initiation. The Loaded state ignores
     * Initiation, so a repeated initiation cannot overwrite the user's draft.
     */
    private class LineSettingsReducer : Reducer<LiveSettingsStore.State, Message> {
        override fun LiveSettingsStore.State.reduce(msg: Message): LiveSettingsStore.State =
            when (this) {
                // The inner when over the sealed Message is exhaustive for Loaded. Adding a
                // Message subtype therefore requires a new branch there.
                LiveSettingsStore.State.Initial -> when (msg) {
                    is Message.Initiation -> initialize(msg.defaultLiveSettings, msg.currentLiveSettings)
                    else -> this
                }

                is LiveSettingsStore.State.Loaded -> when (msg) {
                    is Message.Initiation -> this
                    is Message.ChangeSortingType -> changeSorting(
                        currentState = this,
                        newSortingType = msg.item
                    )

                    is Message.ApplySettings -> applySettings(this)
                    Message.ResetSettings -> resetSettings(this)
                    Message.OnlyBroadcastOff -> onlyBroadcastOff(this)
                    Message.OnlyBroadcastOn -> onlyBroadcastOn(this)
                }
            }

        /**
         * Applied and current both start from the stored settings, so the save flag always starts
         * false. The reset flag starts true only when the stored settings differ from the
         * defaults.
         */
        private fun initialize(
            defaultLiveSettings: LiveSettings,
            currentLiveSettings: LiveSettings
        ): LiveSettingsStore.State.Loaded {
            return LiveSettingsStore.State.Loaded(
                defaultSettings = defaultLiveSettings,
                appliedSettings = currentLiveSettings,
                currentSettings = currentLiveSettings,
                sortingTypeItems = LiveSortingType.entries,
                isCanSaveSettings = false,
                isCanResetSettings = false
            ).recalculateIsCanSaveSettings()
                .recalculateIsCanResetSettings()
        }

        /**
         * A change of the draft only. Applied and default are left as they are, so both flags are
         * recomputed against the new draft.
         */
        private fun changeSorting(
            currentState: LiveSettingsStore.State.Loaded,
            newSortingType: LiveSortingType
        ): LiveSettingsStore.State.Loaded {
            return currentState.copy(
                currentSettings = currentState.currentSettings.copy(
                    sortingType = newSortingType
                )
            ).recalculateIsCanSaveSettings()
                .recalculateIsCanResetSettings()
        }


        /**
         * Makes the draft the applied baseline, so the save flag becomes false. Only the save flag
         * is recomputed, because default and current are unchanged and the reset flag stays valid.
         */
        private fun applySettings(currentState: LiveSettingsStore.State.Loaded): LiveSettingsStore.State.Loaded {
            return currentState.copy(appliedSettings = currentState.currentSettings)
                .recalculateIsCanSaveSettings()
        }

        /**
         * Sets both the baseline and the draft to the defaults, so both recalculations return
         * false. For example, with sorting changed and save enabled, reset turns off both save and
         * reset.
         */
        private fun resetSettings(currentState: LiveSettingsStore.State.Loaded): LiveSettingsStore.State.Loaded {
            val defaultSettings = currentState.defaultSettings
            return currentState.copy(
                appliedSettings = currentState.defaultSettings,
                currentSettings = defaultSettings
            ).recalculateIsCanSaveSettings()
                .recalculateIsCanResetSettings()
        }

        /**
         * Example: default filter All, draft switched to OnlyWithBroadcasting (both flags true).
         * Switching back here restores equality with default and applied, and both flags turn
         * false again if the sorting also matches.
         */
        private fun onlyBroadcastOff(currentState: LiveSettingsStore.State.Loaded): LiveSettingsStore.State.Loaded {
            return currentState.copy(
                currentSettings = currentState.currentSettings.copy(
                    videoFilterType = LiveVideoFilterType.All
                )
            ).recalculateIsCanSaveSettings()
                .recalculateIsCanResetSettings()
        }

        private fun onlyBroadcastOn(currentState: LiveSettingsStore.State.Loaded): LiveSettingsStore.State.Loaded {
            return currentState.copy(
                currentSettings = currentState.currentSettings.copy(
                    videoFilterType = LiveVideoFilterType.OnlyWithBroadcasting
                )
            ).recalculateIsCanSaveSettings()
                .recalculateIsCanResetSettings()
        }

        /**
         * The flags are stored fields rather than computed properties, so every transition that
         * changes a snapshot must call this again or the flag goes stale.
         */
        private fun LiveSettingsStore.State.Loaded.recalculateIsCanSaveSettings(): LiveSettingsStore.State.Loaded {
            return copy(isCanSaveSettings = isCanSaveSettings())
        }

        private fun LiveSettingsStore.State.Loaded.isCanSaveSettings(): Boolean {
            // Relies on LiveSettings equality. Both snapshots are produced with copy, which makes
            // this a structural comparison of the draft with what was last applied.
            return this.appliedSettings != this.currentSettings
        }

        private fun LiveSettingsStore.State.Loaded.recalculateIsCanResetSettings(): LiveSettingsStore.State.Loaded {
            return copy(isCanResetSettings = isCanResetSettings())
        }

        private fun LiveSettingsStore.State.Loaded.isCanResetSettings(): Boolean {
            // The reset flag compares the draft with the defaults, not with the applied baseline.
            // A saved non-default setup therefore still allows a reset.
            return this.defaultSettings != this.currentSettings
        }
    }


    /**
     * Internal messages from the executor to the reducer, never exposed outside the factory.
     */
    private sealed interface Message {
        /**
         * Carries both snapshots in one message so the reducer builds Loaded atomically instead of
         * passing through a partly filled state.
         */
        data class Initiation(
            val defaultLiveSettings: LiveSettings,
            val currentLiveSettings: LiveSettings
        ) : Message

        /**
         * Holds the chosen sorting type itself, already resolved from the clicked position by the
         * executor.
         */
        data class ChangeSortingType(val item: LiveSortingType) : Message

        data object ApplySettings : Message

        data object ResetSettings : Message

        data object OnlyBroadcastOff : Message

        data object OnlyBroadcastOn : Message

    }
}
