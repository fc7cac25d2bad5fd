/*
 * Turns PIN dialog actions into analytics calls on AnalyticsEventsLogger. The three dialog actions
 * log an event, and each builds a fresh parameter map from the fixed keys and values in
 * PinAndBioDialogParams. The PIN state is stored as a user property rather than as an event.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

class PinAndBioEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
): IPinAndBioEventsTracker {

    override fun openDialog() {
        // The start event carries two parameters: type is popup and screen is main.
        val eventParams = HashMap<String, String>().apply {
            put(PinAndBioDialogParams.PIN_AND_BIO_KEY_TYPE, PinAndBioDialogParams.PIN_AND_BIO_KEY_TYPE_POPUP)
            put(PinAndBioDialogParams.PIN_AND_BIO_KEY_SCREEN, PinAndBioDialogParams.PIN_AND_BIO_KEY_SCREEN_MAIN)
        }
        analyticsEventsManager.logAnalyticsEvent(
            params = eventParams,
            eventName = PinAndBioDialogEvents.PIN_AND_BIO_DIALOG_START
        )
    }

    override fun setPinCodeClick() {
        analyticsEventsManager.logAnalyticsEvent(
            params = HashMap(),
            eventName = PinAndBioDialogEvents.PIN_AND_BIO_DIALOG_SET_CLICK
        )
    }

    override fun cancelClick() {
        val eventParams = HashMap<String, String>().apply {
            put(PinAndBioDialogParams.PIN_AND_BIO_KEY_SCREEN, PinAndBioDialogParams.PIN_AND_BIO_KEY_SCREEN_POPUP_SNOOZE)
        }
        analyticsEventsManager.logAnalyticsEvent(
            params = eventParams,
            eventName = PinAndBioDialogEvents.PIN_AND_BIO_DIALOG_CANCEL_CLICK
        )
    }

    override fun setUserPinState(stateValue: Int) {
        analyticsEventsManager.setUserProperties(
            params = hashMapOf("up_pin_state" to stateValue.toString())
        )
    }
}
