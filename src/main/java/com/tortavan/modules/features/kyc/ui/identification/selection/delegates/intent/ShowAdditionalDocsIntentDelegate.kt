/*
 * Loads additional documents on the ShowAdditionalDocs intent and reports the outcome as
 * AdditionalDocsMsg messages. It dispatches Loading, runs the data source call through the
 * executor's background runner, and then dispatches either Show with the returned data or one of
 * three error kinds. After an error it hands its scope and executor to the shared timers delegate;
 * success leaves timers alone.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.UpdateTimersSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionAction
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState

import kotlinx.coroutines.CoroutineScope

/**
 * Error code that picks the Timeout message over Generic; a network error is checked first and
 * takes priority.
 */
private const val TIMEOUT_ERROR_CODE = 5210

internal class ShowAdditionalDocsIntentDelegate(
    private val dataSource: IdentSelectionDataSource,
    private val timersDelegate: UpdateTimersSharedDelegate,
) : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {
    override fun canProcess(intent: IdentSelectionIntent): Boolean = intent is IdentSelectionIntent.ShowAdditionalDocs

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        if (!canProcess(intent)) return

        // Loading goes out before the background call, so it always comes before Show or any
        // Error.
        executor.dispatch(IdentSelectionMessage.AdditionalDocsMsg.Loading)
        // Only the DataResult outcomes become messages here; getOrThrow lets any failure of the
        // background call itself propagate out of executeIntent.
        val result = executor.backgroundResult { dataSource.getAdditionalDocs() }.getOrThrow()
        when (result) {
            is DataResult.Success -> {
                executor.dispatch(IdentSelectionMessage.AdditionalDocsMsg.Show(result.resultData))
            }
            is DataResult.Error -> {
                val error = result.error
                // Branch order matters: a network error becomes Network even if its code is the
                // timeout code. For the message "Wait {{timeout}}" and timeoutSec 30, Timeout gets
                // "Wait" and 30; a missing timeoutSec becomes 0.
                val msg = when {
                    error.isNetworkError -> IdentSelectionMessage.AdditionalDocsMsg.Error.Network
                    error.code == TIMEOUT_ERROR_CODE -> IdentSelectionMessage.AdditionalDocsMsg.Error.Timeout(
                        // the server message carries a {{timeout}} placeholder, removed here
                        message = error.message?.replace("{{timeout}}", "")?.trim(),
                        timeoutSec = error.timeoutSec ?: 0
                    )
                    else -> IdentSelectionMessage.AdditionalDocsMsg.Error.Generic(msg = error.message)
                }
                executor.dispatch(msg)

                // Runs only on the error path, after the error message has been dispatched.
                timersDelegate.updateTimers(scope, executor)
            }
        }
    }
}
