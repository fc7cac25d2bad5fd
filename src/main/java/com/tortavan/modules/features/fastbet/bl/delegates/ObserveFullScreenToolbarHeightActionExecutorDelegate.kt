/*
 * Reacts to the ObserveFullScreenToolbarHeight action by collecting full-screen video data from
 * the repository and turning it into offset updates for the fast-bet settings store. Collection
 * runs in a coroutine launched on the given scope and moved to the default dispatcher. Repeated
 * equal emissions are dropped and null models are skipped. Each remaining model is mapped to an
 * UpdateFullScreenOffsets message that carries its toolbar height and screen height.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository
import com.tortavan.modules.features.api.fullscreen.video.model.FullScreenVideoDomainModel
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsOffsetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.inject.annotations.Inject

class ObserveFullScreenToolbarHeightActionExecutorDelegate @Inject constructor(
    val fullscreenVideoRepository: FullScreenVideoRepository,
    private val dispatchersProvider: DispatchersProvider
) : ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> {

    override fun canProcess(action: FastBetSettingsStoreFactory.Action): Boolean {
        return action is FastBetSettingsStoreFactory.Action.ObserveFullScreenToolbarHeight
    }

    override suspend fun executeAction(
        action: FastBetSettingsStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        scope: CoroutineScope
    ) {
        // Same type guard as canProcess, so an unrelated action never starts a collector.
        if (action !is FastBetSettingsStoreFactory.Action.ObserveFullScreenToolbarHeight) return

        // Launching keeps executeAction from suspending while the repository stream stays open.
        scope.launch {
            // Collection and every dispatch below run on the default dispatcher, not on the
            // scope's own dispatcher.
            withContext(dispatchersProvider.default()) {
                // distinctUntilChanged compares each value with the previous one by equals, so A,
                // A, B dispatches twice. A, null, A still dispatches A twice, because null breaks
                // the run.
                fullscreenVideoRepository.observeData()
                    .distinctUntilChanged()
                    .collect { newToolbarHeight -> onNewFullScreenModel(newToolbarHeight, executor) }
            }
        }
    }

    private suspend fun onNewFullScreenModel(
        newToolbarHeight: FullScreenVideoDomainModel?,
        executor: DelegationSuspendExecutor<*, FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>
    ) {
        // A null model changes nothing, so the last dispatched offsets stay in state.
        if (newToolbarHeight == null) return

        // screenHeight becomes offsetScreenHeight. For example, toolbarHeight 56 and screenHeight
        // 800 give an offset model of (56, 800).
        executor.dispatch(
            FastBetSettingsStoreFactory.Message.UpdateFullScreenOffsets(
                FastBetSettingsOffsetModel(
                    toolbarHeight = newToolbarHeight.toolbarHeight,
                    offsetScreenHeight = newToolbarHeight.screenHeight
                )
            )
        )
    }
}
