/*
 * Holds the dialog's three buttons and pushes a FinishButtonsState onto them, remembering the last
 * state it was given.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter

import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton

class FinishButtonsStateApplier(
    private val btnDialogWidgetNewLiveSettingsSaveButton: BPrimaryDefaultTextButton?,
    private val btnDialogWidgetNewLiveSettingsCancelButton: BSecondaryDefaultTextButton?,
    private val btnDialogWidgetNewLiveSettingsCloseButton: BSecondaryDefaultTextButton?
) {

    private var mFinishButtonsState: FinishButtonsState? = null

    fun apply(finishButtonsState: FinishButtonsState) {
        if (mFinishButtonsState != finishButtonsState) {
            mFinishButtonsState = finishButtonsState
        }

        // Runs on every call, even when the new state equals the stored one, so calling apply
        // again refreshes the buttons. The stored state is never null here, because the assignment
        // above or an earlier call has set it.
        mFinishButtonsState?.apply(
            btnDialogWidgetNewLiveSettingsSaveButton,
            btnDialogWidgetNewLiveSettingsCancelButton,
            btnDialogWidgetNewLiveSettingsCloseButton
        )
    }
}
