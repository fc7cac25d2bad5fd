/*
 * Starts and stops a registration timeout that reports to a listener.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

interface IRegistrationTimeoutTimer {

    fun start(message: String, timeout: Int, listener: IRegistrationTimeoutTimerListener)

    fun stop()

}
