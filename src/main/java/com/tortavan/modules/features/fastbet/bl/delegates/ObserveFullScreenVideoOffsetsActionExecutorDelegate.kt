/*
 * Turns updates from the full-screen video repository into bottom-sheet offset messages for the
 * fast-bet store. The executor checks canProcess first. For the matching action it calls
 * executeAction, which collects the repository flow and dispatches a Message.BottomSheetOffsets
 * built from toolbarHeight and screenHeight for every non-null value.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Action
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetBottomSheetOffsetsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ObserveFullScreenVideoOffsetsActionExecutorDelegate @Inject constructor(
    private val fullScreenVideoApiRepository: FullScreenVideoRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean {
        return action is Action.ObserveFullScreenVideoOffsets
    }

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        (action as? Action.ObserveFullScreenVideoOffsets) ?: return
        // collect does not return until the flow completes or the calling coroutine is cancelled,
        // so this call occupies its coroutine for as long as offsets are observed; the scope
        // parameter is not used.
        fullScreenVideoApiRepository
            .observeData()
            .collect { data ->
                data ?: return@collect
                Message.BottomSheetOffsets(
                    MakeFastBetBottomSheetOffsetsModel(
                        data.toolbarHeight,
                        data.screenHeight
                    )
                ).let { executor.dispatch(it) }
            }
    }

}
