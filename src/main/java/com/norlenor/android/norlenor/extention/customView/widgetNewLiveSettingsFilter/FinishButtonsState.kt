/*
 * Defines four fixed configurations for the save, cancel and close buttons of a settings dialog,
 * chosen by whether settings changed and whether cancelling is allowed. Each singleton's apply
 * sets the enabled state first and then visibility on whichever buttons are non-null, silently
 * skipping null ones. When the save button is shown the close button is hidden, and the reverse,
 * while the cancel button stays visible in every state. FinishButtonsStateApplier passes its held
 * buttons into these objects.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter

import android.view.View
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton

interface FinishButtonsState {
    fun apply(
        btnDialogWidgetNewLiveSettingsSaveButton: BPrimaryDefaultTextButton?,
        btnDialogWidgetNewLiveSettingsCancelButton: BSecondaryDefaultTextButton?,
        btnDialogWidgetNewLiveSettingsCloseButton: BSecondaryDefaultTextButton?
    )

    /**
     * Nothing to save, so save is disabled and hidden, leaving the cancel and close buttons
     * enabled and shown.
     */
    object NotChangedCanCancel :
        FinishButtonsState {
        override fun apply(
            btnDialogWidgetNewLiveSettingsSaveButton: BPrimaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCancelButton: BSecondaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCloseButton: BSecondaryDefaultTextButton?
        ) {
            btnDialogWidgetNewLiveSettingsSaveButton?.setDisabled()
            btnDialogWidgetNewLiveSettingsCancelButton?.setEnabled()
            btnDialogWidgetNewLiveSettingsCloseButton?.setEnabled()

            // Visibility is set after enablement and separately from it, so a disabled button can
            // still be shown, as cancel is in both cannot-cancel states.
            btnDialogWidgetNewLiveSettingsSaveButton?.setVisibility(View.GONE)
            btnDialogWidgetNewLiveSettingsCancelButton?.setVisibility(View.VISIBLE)
            btnDialogWidgetNewLiveSettingsCloseButton?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Unsaved edits that may be discarded: save and cancel are enabled and shown, while close is
     * disabled and hidden.
     */
    object WasChangedCanCancel :
        FinishButtonsState {
        override fun apply(
            btnDialogWidgetNewLiveSettingsSaveButton: BPrimaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCancelButton: BSecondaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCloseButton: BSecondaryDefaultTextButton?
        ) {
            btnDialogWidgetNewLiveSettingsSaveButton?.setEnabled()
            btnDialogWidgetNewLiveSettingsCancelButton?.setEnabled()
            btnDialogWidgetNewLiveSettingsCloseButton?.setDisabled()

            btnDialogWidgetNewLiveSettingsSaveButton?.setVisibility(View.VISIBLE)
            btnDialogWidgetNewLiveSettingsCancelButton?.setVisibility(View.VISIBLE)
            btnDialogWidgetNewLiveSettingsCloseButton?.setVisibility(View.GONE)
        }
    }

    /**
     * Unsaved edits with no cancel: cancel stays visible but disabled, making save the only
     * enabled button, and close is disabled and hidden.
     */
    object WasChangedCannotCancel :
        FinishButtonsState {
        override fun apply(
            btnDialogWidgetNewLiveSettingsSaveButton: BPrimaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCancelButton: BSecondaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCloseButton: BSecondaryDefaultTextButton?
        ) {
            btnDialogWidgetNewLiveSettingsSaveButton?.setEnabled()
            btnDialogWidgetNewLiveSettingsCancelButton?.setDisabled()
            btnDialogWidgetNewLiveSettingsCloseButton?.setDisabled()

            btnDialogWidgetNewLiveSettingsSaveButton?.setVisibility(View.VISIBLE)
            btnDialogWidgetNewLiveSettingsCancelButton?.setVisibility(View.VISIBLE)
            btnDialogWidgetNewLiveSettingsCloseButton?.setVisibility(View.GONE)
        }
    }

    /**
     * Nothing changed and no cancel: save is disabled and hidden, cancel is shown but disabled,
     * and close is the only enabled button.
     */
    object NotChangedCannotCancel :
        FinishButtonsState {
        override fun apply(
            btnDialogWidgetNewLiveSettingsSaveButton: BPrimaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCancelButton: BSecondaryDefaultTextButton?,
            btnDialogWidgetNewLiveSettingsCloseButton: BSecondaryDefaultTextButton?
        ) {
            btnDialogWidgetNewLiveSettingsSaveButton?.setDisabled()
            btnDialogWidgetNewLiveSettingsCancelButton?.setDisabled()
            btnDialogWidgetNewLiveSettingsCloseButton?.setEnabled()

            btnDialogWidgetNewLiveSettingsSaveButton?.setVisibility(View.GONE)
            btnDialogWidgetNewLiveSettingsCancelButton?.setVisibility(View.VISIBLE)
            btnDialogWidgetNewLiveSettingsCloseButton?.setVisibility(View.VISIBLE)
        }
    }
}
