/*
 * Opens the identification type the user has selected, looking it up only among the groups of the
 * currently selected level in the shown screen data. Local-screen actions go straight to the
 * router. External-URL actions first register the choice with the data source, calling the upgrade
 * method when the status is PARTIALLY_IDENTIFIED and the ident method otherwise, and on success
 * open the returned link in a browser that returns to the app main screen. A loading message is
 * dispatched before that request. A failure becomes an error state, or, when the error carries a
 * timeout, clears the selection, rewrites the enabled flags of the citizen and foreign levels and
 * asks the shared timers delegate to update.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.ActionType
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataSourceError
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentLevel
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentStatus
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.SetIdentData
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.UpdateTimersSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionCommonNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import kotlinx.coroutines.CoroutineScope

internal class OpenSelectedIdentTypeIntentDelegate(
    private val dataSource: IdentSelectionDataSource,
    private val router: Router,
    private val timersDelegate: UpdateTimersSharedDelegate,
) : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {

    /**
     * Only OpenSelectedIdentType is accepted; executeIntent repeats this check, so any other
     * intent returns without effect.
     */
    override fun canProcess(intent: IdentSelectionIntent): Boolean = intent is IdentSelectionIntent.OpenSelectedIdentType

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope
    ) {
        if (!canProcess(intent)) return
        // Nothing happens unless data is shown and a type is selected; a null selection id ends
        // the intent with no message.
        val state = executor.state() as? IdentSelectionState.ShowData ?: return
        val selectedIdentTypeId = state.selectedIdentTypeId ?: return
        // first throws NoSuchElementException if no level is marked selected, and the type lookup
        // below throws if the selected id is missing from that level's groups, so the state must
        // keep the selection inside the active level.
        val activeLevel = state.screenData.identLevels.first { it.isSelected }
        val identType = activeLevel.identGroups.flatMap { it.identTypes }.first { it.id == selectedIdentTypeId }
        // Undefined action types are matched but leave state and navigation untouched.
        when (val actionType = identType.actionType) {
            is ActionType.OpenLocalScreen -> router.navigate(actionType.event)
            is ActionType.OpenExternalUrl -> executor.handleUrlBasedIdent(scope, identType)
            is ActionType.Undefined -> {
                /*no-op*/
            }
        }
    }

    /**
     * The link is followed only when the data source returns one; a null continueToLink completes
     * without navigation from this method.
     */
    private suspend fun DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>.handleUrlBasedIdent(
        scope: CoroutineScope,
        identType: IdentType
    ) {
        setIdentType(scope, identType) { setIdentData ->
            val continueToLink = setIdentData.continueToLink ?: return@setIdentType
            router.navigate(
                IdentSelectionCommonNavigationEvent.OpenBrowserLink(
                    link = continueToLink,
                    returnTo = IdentSelectionCommonNavigationEvent.OpenAppMainScreen
                )
            )
        }
    }

    /**
     * Success hands SetIdentData to onSuccess, and Error goes to handleError with the same scope
     * so the timers delegate can work in it.
     */
    private suspend fun DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>.setIdentType(
        scope: CoroutineScope,
        identType: IdentType,
        onSuccess: (SetIdentData) -> Unit
    ) {
        val state = state() as? IdentSelectionState.ShowData ?: return
        // Loading is dispatched before the request, and this method dispatches nothing itself on
        // success, so the onSuccess callback decides what follows.
        dispatch(IdentSelectionMessage.LoadingMsg)
        // Example: with status PARTIALLY_IDENTIFIED the call is selectUpgradeMethod(id,
        // emptyMap()); any other status calls selectIdentMethod with the same empty parameters.
        val isUpgradeCase = state.screenData.identStatus == IdentStatus.PARTIALLY_IDENTIFIED
        // A failed result is rethrown by getOrThrow, so only DataResult outcomes reach the
        // branches below.
        when (val setIdentDataResult = backgroundResult {
            if (isUpgradeCase) dataSource.selectUpgradeMethod(identType.id, emptyMap())
            else dataSource.selectIdentMethod(identType.id, emptyMap())
        }.getOrThrow()) {
            is DataResult.Success -> onSuccess(setIdentDataResult.data)
            is DataResult.Error -> handleError(setIdentDataResult, scope)
        }
    }

    private suspend fun DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>.handleError(
        error: DataResult.Error<SetIdentData, DataSourceError>,
        scope: CoroutineScope
    ) {
        val cause = error.error
        // A null timeoutSec means a plain error: isNetworkError selects the network state,
        // anything else a retryable generic error.
        if (cause.timeoutSec == null) {
            val errorState = if (cause.isNetworkError) IdentSelectionState.Error.Network
            else cause.toGenericError()
            dispatch(IdentSelectionMessage.ErrorMsg(errorState))
        } else {
            // If the state is no longer ShowData, the method returns before clearing the selection
            // or refreshing data.
            val state = state() as? IdentSelectionState.ShowData ?: return
            dispatch(IdentSelectionMessage.SelectIdentTypeMsg(null)) //just remove selection
            val timeoutSec = cause.timeoutSec
            // Both level lists get the same flag. Example: timeoutSec 30 sets every type's
            // isEnabled to false and disabledTimeoutSec to 30; timeoutSec 0 keeps each type's
            // current flag but still stores 0 as disabledTimeoutSec.
            val newIdentScreenData = state.screenData.copy(
                citizenIdentLevels = state.screenData.citizenIdentLevels.updateLevelsEnabledState(
                    isEnabled = if ((cause.timeoutSec ?: 0) < 1) null else false
                ),
                foreignIdentLevels = state.screenData.foreignIdentLevels.updateLevelsEnabledState(
                    isEnabled = if ((cause.timeoutSec ?: 0) < 1) null else false
                ),
                disabledTimeoutSec = timeoutSec,
            )
            dispatch(IdentSelectionMessage.RefreshDataMsg(newIdentScreenData))
            // Called after RefreshDataMsg, so the new disabledTimeoutSec is already in state when timers
            // are updated.
            timersDelegate.updateTimers(scope, this)
        }
    }

    // A null isEnabled keeps each type's current enabled state
    private fun List<IdentLevel>.updateLevelsEnabledState(isEnabled: Boolean?): List<IdentLevel> = map { level ->
        level.copy(
            identGroups = level.identGroups.map { group ->
                group.copy(
                    identTypes = group.identTypes.map { identType ->
                        identType.copy(
                            isEnabled = isEnabled ?: identType.isEnabled
                        )
                    }
                )
            }
        )
    }

    /**
     * Uses the data source error's own message and always allows retry.
     */
    private fun DataSourceError.toGenericError() = IdentSelectionState.Error.Generic(message, canRetry = true)
}
