/*
 * Analytics hooks the PIN fragment calls at screen start, key entry, wrong input, cancel and
 * success for each mode, plus setUserPinState, which reports 1 or 0 as a user property rather than
 * as an event.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.events

interface IPinAndBioFragmentEventsTracker {
    fun setScreenCancelClick()

    fun setPinCodeSuccess()

    fun authPinFragmentStart()

    fun authPinCodeEnterStart()

    fun authPinCodeEnterError(type: String)

    fun authForgetPinCodeClick()

    fun authEnterSuccess()

    fun changeScreenCancelClick()

    fun changePinCodeSuccess()

    fun turnOffPinCodePageStart()

    fun turnOffPinCodeCancelClick()

    fun turnOffPinCodeSuccess()

    fun setUserPinState(stateValue: Int)
}
