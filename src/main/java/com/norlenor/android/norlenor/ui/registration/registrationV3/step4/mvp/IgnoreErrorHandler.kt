/*
 * Error handler that accepts any throwable and discards it without effect.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Do nothing
    }
}
