/*
 * Translates each fragment hook into one AnalyticsEventsLogger call: an event name from
 * PinAndBioFragmentEventsConst plus a parameter map built from PinAndBioFragmentParamsConst, or an
 * empty map where no parameters apply. Only setUserPinState differs, writing a user property
 * instead of logging an event. No state is kept between calls.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_AUTH_ENTER
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_AUTH_INPUT_ERROR
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_AUTH_ON_START
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_AUTH_SUCCESS
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_CHANGE_CANCEL
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_CHANGE_SUCCESS
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_FORGOT_PIN_CODE
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_SET_CANCEL
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_SET_SUCCESS_SETUP
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_TURN_OFF_CANCEL
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_TURN_OFF_START
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_TURN_OFF_SUCCESS
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentEventsConst.PIN_AND_BIO_FRAGMENT_UP_PIN_STATE
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentParamsConst.PIN_AND_BIO_FRAGMENT_ERROR_TYPE
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentParamsConst.PIN_AND_BIO_FRAGMENT_PIN
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentParamsConst.PIN_AND_BIO_FRAGMENT_SCREEN
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentParamsConst.PIN_AND_BIO_FRAGMENT_SCREEN_SET_PIN
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events.PinAndBioFragmentParamsConst.PIN_AND_BIO_FRAGMENT_TYPE
import javax.inject.Inject

class PinAndBioFragmentEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : IPinAndBioFragmentEventsTracker {

    override fun setScreenCancelClick() {
        // Sent when setting a PIN is cancelled; the screen parameter names the set-PIN screen.
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                PIN_AND_BIO_FRAGMENT_SCREEN to PIN_AND_BIO_FRAGMENT_SCREEN_SET_PIN
            ),
            eventName = PIN_AND_BIO_FRAGMENT_SET_CANCEL
        )
    }

    /**
     * Logged when the second turn-on entry matches the first.
     */
    override fun setPinCodeSuccess() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf<String, String>(),
            eventName = PIN_AND_BIO_FRAGMENT_SET_SUCCESS_SETUP
        )
    }

    override fun authPinFragmentStart() {
        // Start-up screen shown; the screen parameter carries the pin value.
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                PIN_AND_BIO_FRAGMENT_SCREEN to PIN_AND_BIO_FRAGMENT_PIN
            ),
            eventName = PIN_AND_BIO_FRAGMENT_AUTH_ON_START
        )
    }

    override fun authPinCodeEnterStart() {
        // Called on every key press in check and start-up modes, so one four-digit entry logs four
        // events.
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                PIN_AND_BIO_FRAGMENT_TYPE to PIN_AND_BIO_FRAGMENT_PIN
            ),
            eventName = PIN_AND_BIO_FRAGMENT_AUTH_ENTER
        )
    }

    override fun authPinCodeEnterError(type: String) {
        // type is passed through as error_type; the fragment sends "wrong pin" or "attempts
        // overrun", the same strings as the constants in PinAndBioFragmentParamsConst.
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                PIN_AND_BIO_FRAGMENT_ERROR_TYPE to type
            ),
            eventName = PIN_AND_BIO_FRAGMENT_AUTH_INPUT_ERROR
        )
    }

    override fun authForgetPinCodeClick() {
        // Logged on the forgot-PIN click, whichever logout path it then takes.
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf<String, String>(),
            eventName = PIN_AND_BIO_FRAGMENT_FORGOT_PIN_CODE
        )
    }

    override fun authEnterSuccess() {
        // Carries type=pin even when the fragment calls it after biometric success.
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                PIN_AND_BIO_FRAGMENT_TYPE to PIN_AND_BIO_FRAGMENT_PIN
            ),
            eventName = PIN_AND_BIO_FRAGMENT_AUTH_SUCCESS
        )
    }

    override fun changeScreenCancelClick() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf<String, String>(),
            eventName = PIN_AND_BIO_FRAGMENT_CHANGE_CANCEL
        )
    }

    override fun changePinCodeSuccess() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf<String, String>(),
            eventName = PIN_AND_BIO_FRAGMENT_CHANGE_SUCCESS
        )
    }

    override fun turnOffPinCodePageStart() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf<String, String>(),
            eventName = PIN_AND_BIO_FRAGMENT_TURN_OFF_START
        )
    }

    override fun turnOffPinCodeCancelClick() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf<String, String>(),
            eventName = PIN_AND_BIO_FRAGMENT_TURN_OFF_CANCEL
        )
    }

    override fun turnOffPinCodeSuccess() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf<String, String>(),
            eventName = PIN_AND_BIO_FRAGMENT_TURN_OFF_SUCCESS
        )
    }

    override fun setUserPinState(stateValue: Int) {
        // The int is converted to a string because the property map holds strings; the fragment
        // passes 1 on turn-on and 0 on turn-off or logout.
        analyticsEventsManager.setUserProperties(
            hashMapOf(
                PIN_AND_BIO_FRAGMENT_UP_PIN_STATE to stateValue.toString()
            )
        )
    }
}
