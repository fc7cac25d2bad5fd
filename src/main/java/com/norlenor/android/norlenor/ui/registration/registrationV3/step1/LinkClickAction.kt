/*
 * Wraps a LinkItem as a no-argument action that calls its optional click listener, or does nothing
 * when it is null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1

private class LinkClickAction(private val link: RegistrationFragmentStep1IApi.LinkItem): () -> Unit {
    override fun invoke() {
        link.onLinkClickListener?.invoke()
    }
}
