/*
 * Event names logged by the PIN dialog tracker, one for each user action.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events

object PinAndBioDialogEvents {
    const val PIN_AND_BIO_DIALOG_START: String = "pin_set_01_start"
    const val PIN_AND_BIO_DIALOG_SET_CLICK: String = "pin_set_021_set"
    const val PIN_AND_BIO_DIALOG_CANCEL_CLICK: String = "pin_set_02_cancel"
}
