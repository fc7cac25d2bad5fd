/*
 * Declares the analytics hooks for the PIN and biometrics dialog.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events

interface IPinAndBioEventsTracker {
    fun openDialog()
    fun setPinCodeClick()
    fun cancelClick()
    fun setUserPinState(stateValue: Int)
}
