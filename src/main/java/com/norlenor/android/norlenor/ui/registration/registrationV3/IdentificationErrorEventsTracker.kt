/*
 * Reports failures of identification requests to analytics, with one method per request, each
 * taking a status code and the failure. onButtonEvent reports a button press tied to the last
 * logged error.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable

interface IdentificationErrorEventsTracker {
    fun logIdentStatusError(status: Int, throwable: RegistrationThrowable)
    fun logDocsListError(status: Int, throwable: RegistrationThrowable)
    fun logSetDocsError(status: Int, throwable: RegistrationThrowable)
    fun logDocsUploadError(status: Int, throwable: RegistrationThrowable)
    fun logSetIdentError(status: Int, throwable: RegistrationThrowable)
    fun logSendSnilsError(status: Int, throwable: RegistrationThrowable)

    fun onButtonEvent()
}
