/*
 * Adapts two lambdas to the registration timeout timer interface. Each tick message goes to the
 * first callback, and the finish event goes to the second.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.ui.registration.registrationV3.IRegistrationTimeoutTimerListener

class CountDownTimerListener(private val onTickCallback: (String) -> Unit, private val completeCallback: () -> Unit) : IRegistrationTimeoutTimerListener {

    override fun onTick(message: String) {
        onTickCallback.invoke(message)
    }

    override fun onFinish() {
        completeCallback.invoke()
    }
}
