/*
 * Parameter keys and values for the tracker's events; the two error strings equal the literals the
 * fragment passes to authPinCodeEnterError.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events

object PinAndBioFragmentParamsConst {
    const val PIN_AND_BIO_FRAGMENT_SCREEN = "screen"
    const val PIN_AND_BIO_FRAGMENT_TYPE = "type"
    const val PIN_AND_BIO_FRAGMENT_ERROR_TYPE = "error_type"
    const val PIN_AND_BIO_FRAGMENT_WRONG_PIN = "wrong pin"
    const val PIN_AND_BIO_FRAGMENT_ATTEMPTS_OVERRUN = "attempts overrun"
    const val PIN_AND_BIO_FRAGMENT_PIN = "pin"
    const val PIN_AND_BIO_FRAGMENT_SCREEN_SET_PIN = "set_pin_screen"
}
