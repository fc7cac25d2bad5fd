/*
 * Pure reducer that turns store messages into the next identification selection screen state.
 * Loading and error messages replace the state outright. A data refresh builds ShowData and keeps
 * the previous selection and dialog when the screen was already showing data. Every other message
 * edits an existing ShowData through copy, and from any other state it returns the current state
 * unchanged, so such messages arriving during Loading or an error are dropped. Selection, exit and
 * additional-docs messages share the single onScreenDialog slot, so at most one dialog exists and
 * each new one replaces the last.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.reducer

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.ActionType
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState

internal class IdentSelectionReducer : Reducer<IdentSelectionState, IdentSelectionMessage> {
    override fun IdentSelectionState.reduce(msg: IdentSelectionMessage): IdentSelectionState {
        return when (msg) {
            is IdentSelectionMessage.LoadingMsg -> IdentSelectionState.Loading
            is IdentSelectionMessage.ErrorMsg -> msg.error
            is IdentSelectionMessage.RefreshDataMsg -> {
                val data = msg.screenData
                // The safe cast yields null after Loading or an error, which resets the selection
                // and dialog to null.
                val prevState = this as? IdentSelectionState.ShowData
                IdentSelectionState.ShowData(
                    selectedIdentTypeId = prevState?.selectedIdentTypeId,
                    screenData = data,
                    onScreenDialog = prevState?.onScreenDialog,
                )
            }

            is IdentSelectionMessage.SelectIdentLevelMsg -> {
                handleSelectIdentLevelMsg(this, msg)
            }

            is IdentSelectionMessage.SelectIdentTypeMsg -> {
                handleSelectIdentTypeMsg(this, msg)
            }

            is IdentSelectionMessage.ExitMsg -> {
                handleExitMsg(this, msg)
            }

            is IdentSelectionMessage.AdditionalDocsMsg.Show -> handleAdditionalDocsMsg(this, msg)
            is IdentSelectionMessage.AdditionalDocsMsg.Loading -> handleLoadingAdditionalDocsMsg(this)
            is IdentSelectionMessage.AdditionalDocsMsg.Error -> handleAdditionalDocsErrorMsg(this, msg)
        }
    }

    private fun handleSelectIdentLevelMsg(
        prevState: IdentSelectionState,
        msg: IdentSelectionMessage.SelectIdentLevelMsg,
    ): IdentSelectionState {
        // Outside ShowData there are no lists to update, so the message is ignored and the same
        // state returned.
        val prevShowState = prevState as? IdentSelectionState.ShowData ?: return prevState

        val screenData = prevShowState.screenData
        // Marks only the matching level as selected in both lists, so for id 2 over levels 1, 2
        // and 3 the flags become false, true, false; an id found in neither list deselects every
        // level.
        val newCitizenIdentLevels = screenData.citizenIdentLevels.map {
            it.copy(isSelected = msg.identLevelId == it.id)
        }
        val newForeignIdentLevels = screenData.foreignIdentLevels.map {
            it.copy(isSelected = msg.identLevelId == it.id)
        }
        return prevShowState.copy(
            screenData = screenData.copy(
                citizenIdentLevels = newCitizenIdentLevels,
                foreignIdentLevels = newForeignIdentLevels,
            ),
        )
    }

    private fun handleSelectIdentTypeMsg(
        prevState: IdentSelectionState,
        msg: IdentSelectionMessage.SelectIdentTypeMsg,
    ): IdentSelectionState {
        val prevShowState = prevState as? IdentSelectionState.ShowData ?: return prevState

        val selectedIdentType = msg.identType

        // A null type clears the selection together with any dialog it had opened.
        if (selectedIdentType == null) {
            return prevShowState.copy(
                selectedIdentTypeId = null,
                onScreenDialog = null,
            )
        }

        val actionType = selectedIdentType.actionType
        // A type that opens a local screen is selected without a dialog; any other action type
        // first asks for confirmation, showing the type's name.
        val onScreenDialog = if (actionType is ActionType.OpenLocalScreen) {
            null
        } else {
            IdentSelectionState.ShowData.Dialog.ConfirmIdentTypeSelection(identTypeName = selectedIdentType.name)
        }
        return prevShowState.copy(
            selectedIdentTypeId = selectedIdentType.id,
            onScreenDialog = onScreenDialog,
        )
    }

    private fun handleExitMsg(
        prevState: IdentSelectionState,
        msg: IdentSelectionMessage.ExitMsg,
    ): IdentSelectionState {
        val prevShowState = prevState as? IdentSelectionState.ShowData ?: return prevState

        // Exit always drops the selected type; isCancelled closes the dialog, otherwise the exit
        // confirmation is shown.
        return prevShowState.copy(
            selectedIdentTypeId = null,
            onScreenDialog = if (msg.isCancelled) {
                null
            } else {
                IdentSelectionState.ShowData.Dialog.ConfirmExit
            },
        )
    }

    private fun handleAdditionalDocsMsg(
        prevState: IdentSelectionState,
        msg: IdentSelectionMessage.AdditionalDocsMsg.Show,
    ): IdentSelectionState {
        val prevShowState = prevState as? IdentSelectionState.ShowData ?: return prevState

        // Each additional-docs step (Loading, Show, Error) clears the selected type and swaps the
        // dialog in place, so the same slot moves from loading to the result.
        return prevShowState.copy(
            selectedIdentTypeId = null,
            onScreenDialog = IdentSelectionState.ShowData.Dialog.AdditionalDocs.Show(msg.docs),
        )
    }

    private fun handleLoadingAdditionalDocsMsg(
        prevState: IdentSelectionState,
    ): IdentSelectionState {
        val prevShowState = prevState as? IdentSelectionState.ShowData ?: return prevState

        return prevShowState.copy(
            selectedIdentTypeId = null,
            onScreenDialog = IdentSelectionState.ShowData.Dialog.AdditionalDocs.Loading,
        )
    }

    private fun handleAdditionalDocsErrorMsg(
        prevState: IdentSelectionState,
        msg: IdentSelectionMessage.AdditionalDocsMsg.Error,
    ): IdentSelectionState {
        val prevShowState = prevState as? IdentSelectionState.ShowData ?: return prevState

        return prevShowState.copy(
            selectedIdentTypeId = null,
            onScreenDialog = when (msg) {
                is IdentSelectionMessage.AdditionalDocsMsg.Error.Generic -> IdentSelectionState.ShowData.Dialog.AdditionalDocs.Error.Generic(msg.msg)
                is IdentSelectionMessage.AdditionalDocsMsg.Error.Timeout -> IdentSelectionState.ShowData.Dialog.AdditionalDocs.Error.Timeout(msg.message, msg.timeoutSec)
                is IdentSelectionMessage.AdditionalDocsMsg.Error.Network -> IdentSelectionState.ShowData.Dialog.AdditionalDocs.Error.Network
            },
        )
    }
}
