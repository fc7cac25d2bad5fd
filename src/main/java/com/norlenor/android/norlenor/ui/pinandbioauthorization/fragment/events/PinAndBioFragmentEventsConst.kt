/*
 * Event names sent through AnalyticsEventsLogger by PinAndBioFragmentEventsTrackerImpl. Each
 * tracker method uses exactly one of them, except setUserPinState, which uses the last constant as
 * a user-property key instead.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events

object PinAndBioFragmentEventsConst {
    const val PIN_AND_BIO_FRAGMENT_SET_CANCEL = "pin_set_02_cancel"
    const val PIN_AND_BIO_FRAGMENT_SET_SUCCESS_SETUP = "set_pin_03_success"
    const val PIN_AND_BIO_FRAGMENT_AUTH_ON_START = "auth_011_start"
    const val PIN_AND_BIO_FRAGMENT_AUTH_ENTER = "auth_021_login"
    const val PIN_AND_BIO_FRAGMENT_AUTH_INPUT_ERROR = "auth_022_input_error"
    const val PIN_AND_BIO_FRAGMENT_FORGOT_PIN_CODE = "pin_set_04_forgot"
    const val PIN_AND_BIO_FRAGMENT_AUTH_SUCCESS = "auth_03_success"
    const val PIN_AND_BIO_FRAGMENT_CHANGE_CANCEL = "pin_change_02_cancel"
    const val PIN_AND_BIO_FRAGMENT_CHANGE_SUCCESS = "pin_change_03_success"
    const val PIN_AND_BIO_FRAGMENT_TURN_OFF_START = "pin_turnoff_01_screen"
    const val PIN_AND_BIO_FRAGMENT_TURN_OFF_CANCEL = "pin_turnoff_02_cancel"
    const val PIN_AND_BIO_FRAGMENT_TURN_OFF_SUCCESS = "pin_turnoff_03_success"
    /**
     * Not an event name: used as the key of the PIN-state user property.
     */
    const val PIN_AND_BIO_FRAGMENT_UP_PIN_STATE = "up_pin_state"
}
