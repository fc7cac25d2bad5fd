/*
 * Analytics parameter keys and the fixed values attached to the PIN dialog's start and cancel
 * events.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events

object PinAndBioDialogParams {
    const val PIN_AND_BIO_KEY_SCREEN: String = "screen"
    const val PIN_AND_BIO_KEY_SCREEN_MAIN: String = "main"
    const val PIN_AND_BIO_KEY_SCREEN_POPUP_SNOOZE: String = "popup_snooze"

    const val PIN_AND_BIO_KEY_TYPE: String = "type"
    const val PIN_AND_BIO_KEY_TYPE_POPUP: String = "popup"
}
