/*
 * Reacts to the ObserveFastBetSavedModel action by collecting the repository's saved fast-bet
 * entity stream in a coroutine launched on the given scope. For each emitted entity it reads the
 * store state once. It dispatches the entity as the saved model only while no current settings
 * exist, then checks whether to publish CloseScreen. Both steps use that same snapshot, so the
 * close check compares against the settings as they were before this emission was applied.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.tatarka.inject.annotations.Inject

class ObserveFastBetSavedModelActionExecutorDelegate @Inject constructor(
    private val fastBetRepository: FastBetRepository
) : ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> {

    override fun canProcess(action: FastBetSettingsStoreFactory.Action): Boolean {
        return action is FastBetSettingsStoreFactory.Action.ObserveFastBetSavedModel
    }

    override suspend fun executeAction(
        action: FastBetSettingsStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        scope: CoroutineScope
    ) {
        // Repeats the canProcess test, so an action of another type returns here instead of
        // starting a collector.
        if (action !is FastBetSettingsStoreFactory.Action.ObserveFastBetSavedModel) return

        // launch returns at once, so executeAction does not suspend for the endless collection,
        // and the collector lives as long as scope does.
        scope.launch {
            // Every emitted entity is handled, so later changes to the saved model are applied too.
            fastBetRepository.observeFastBetEntity().collect { fastBetEntity ->
                val state = executor.state()
                // Once currentFastSettings is non-null, new saved entities are no longer
                // dispatched and only feed the close check.
                if (state.currentFastSettings == null) {
                    executor.dispatch(FastBetSettingsStoreFactory.Message.UpdateSavedFastBetModel(fastBetEntity))
                }
                closeScreenIfDisabled(state, executor, fastBetEntity)
            }
        }
    }

    private suspend fun closeScreenIfDisabled(
        currentState: FastBetSettingsStore.State,
        executor: DelegationSuspendExecutor<*, FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        newSavedState: FastBetEntity
    ) {
        val isNowEnabled = newSavedState.isEnabled
        // Null when there are no current settings, which never equals true, so no close happens in
        // that case.
        val currentSettingsEnabled = currentState.currentFastSettings?.isEnabled
        // Close only when fast bet was enabled and has just been switched off
        if (currentSettingsEnabled == true && !isNowEnabled) {
            // Current settings enabled and new entity disabled publishes CloseScreen; enabled to
            // enabled, or a null or false current setting, publishes nothing.
            executor.publish(FastBetSettingsStore.Label.CloseScreen)
        }
    }

}
