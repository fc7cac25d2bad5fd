/*
 * Loads the identification-selection data through the data source in a background call and turns
 * the outcome into state messages for the executor. loadInitialState dispatches LoadingMsg first,
 * then hands a success or an error to its handler, and each handler dispatches one further
 * message. Valid data, or an error with the timeout code, also starts the shared timers delegate,
 * which is called only after that message is dispatched.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataSourceError
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentGroup
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentLevel
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import kotlinx.coroutines.CoroutineScope

internal class LoadIdentSelectionDataSharedDelegate(
    private val dataSource: IdentSelectionDataSource,
    private val timersDelegate: UpdateTimersSharedDelegate,
) {

    suspend fun loadInitialState(
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        iconsTheme: IconsTheme,
    ) {
        executor.dispatch(IdentSelectionMessage.LoadingMsg)
        // getOrThrow rethrows a failed background call, so neither handler runs after LoadingMsg
        // and the exception reaches the caller.
        val result = executor.backgroundResult {
            dataSource.getIdentTypes(iconsTheme)
        }.getOrThrow()

        // A result that is neither Success nor Error dispatches nothing after LoadingMsg.
        if (result is DataResult.Success) {
            handleSuccess(result, scope, executor)
        } else if (result is DataResult.Error) {
            handleError(result, scope, executor)
        }
    }

    private suspend fun handleSuccess(
        result: DataResult.Success<IdentSelectionData, DataSourceError>,
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
    ) {
        val data = result.data
        val identLevels = data.identLevels
        val identGroups = mutableListOf<IdentGroup>()
        // Groups from all levels are flattened so that the empty-types check covers every group.
        identLevels.forEach { identLevel: IdentLevel ->
            identGroups.addAll(identLevel.identGroups)
        }

        // Если массивы пустые, то выкидывет ошибку, если среди groups нет данных
        val hasGroupWithEmptyTypes = identGroups.any { it.identTypes.isEmpty() }
        val hasLevelWithEmptyGroups = identLevels.any { it.identGroups.isEmpty() }
        // The explicit isEmpty check is needed because an empty level list makes both any() checks
        // false. Example: one level holding one group with no types gives hasGroupWithEmptyTypes =
        // true, so NoData is dispatched.
        if (
            identLevels.isEmpty()
            || hasLevelWithEmptyGroups
            || hasGroupWithEmptyTypes
        ) {
            val error = IdentSelectionState.Error.NoData
            executor.dispatch(IdentSelectionMessage.ErrorMsg(error))
        } else {
            executor.dispatch(IdentSelectionMessage.RefreshDataMsg(result.data))
            // Timers are updated only after the new data has been dispatched.
            timersDelegate.updateTimers(scope, executor)
        }
    }

    private suspend fun handleError(
        result: DataResult.Error<IdentSelectionData, DataSourceError>,
        scope: CoroutineScope,
        executor: DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
    ) {
        val dataError = result.error
        val error: IdentSelectionState.Error
        var needToUpdateTimers = false
        // The network flag takes precedence, so any code on a network error is ignored.
        if (result.error.isNetworkError) {
            error = IdentSelectionState.Error.Network
        } else {
            val errorCode = result.error.code
            when (errorCode) {
                TIMEOUT_ERROR_CODE -> {
                    // The placeholder is removed and surrounding spaces are trimmed, e.g. "Retry
                    // in {{timeout}}" becomes "Retry in". A null message stays null, and a missing
                    // timeoutSec becomes 0.
                    error = IdentSelectionState.Error.Timeout(
                        message = result.error.message?.replace("{{timeout}}", "")?.trim(),
                        timeoutSec = result.error.timeoutSec ?: 0,
                    )
                    needToUpdateTimers = true
                }

                else -> error = toGenericError(dataError)
            }
        }

        executor.dispatch(IdentSelectionMessage.ErrorMsg(error))
        if (needToUpdateTimers) {
            timersDelegate.updateTimers(scope, executor)
        }
    }

    private fun toGenericError(
        error: DataSourceError
    ): IdentSelectionState.Error.Generic {
        // A null code yields false, so the main page is offered instead.
        val canContactSupport = error.canContactSupport()
        // Support and the main page are mutually exclusive: exactly one of the two actions is offered.
        return IdentSelectionState.Error.Generic(
            message = error.message,
            canContactSupport = canContactSupport,
            canGoMainPage = !canContactSupport
        )
    }

    private fun DataSourceError.canContactSupport(): Boolean {
        return this.code?.let { canContactSupportErrorCodes.contains(it) } ?: false
    }

}

/**
 * Checked only when isNetworkError is false.
 */
private const val TIMEOUT_ERROR_CODE = 5210

/**
 * Example: code 5673 gives canContactSupport = true and canGoMainPage = false, and any other code
 * gives the reverse.
 */
private val canContactSupportErrorCodes = listOf(5673)
