/*
 * Passes a (String, Int) callback on as a call to showOfferDocsTimeout on the held step-1
 * fragment.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

private class FreeBetOfferDocsTimeoutHandler(private val receiver: RegistrationFragmentStep1IApi) : (String, Int) -> Unit {
    override fun invoke(text: String, timeout: Int) {
        receiver.showOfferDocsTimeout(text, timeout)
    }
}
