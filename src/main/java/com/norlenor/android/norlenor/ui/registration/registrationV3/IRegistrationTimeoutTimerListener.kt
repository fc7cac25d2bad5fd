/*
 * Receives tick messages and the finish signal from a registration timeout.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

interface IRegistrationTimeoutTimerListener {
    fun onTick(message: String)
    fun onFinish()
}
