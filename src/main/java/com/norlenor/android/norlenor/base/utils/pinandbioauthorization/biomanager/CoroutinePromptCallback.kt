/*
 * Adapts AuthPromptCallback to a suspended coroutine. Success resumes the continuation with the
 * result, and an error resumes it with an AuthPromptErrorException carrying the code and message.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager

import androidx.biometric.BiometricPrompt
import androidx.biometric.auth.AuthPromptCallback
import androidx.biometric.auth.AuthPromptErrorException
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class CoroutinePromptCallback(
    private val continuation: CancellableContinuation<BiometricPrompt.AuthenticationResult>
) : AuthPromptCallback() {

    override fun onAuthenticationError(
        activity: FragmentActivity?,
        errorCode: Int,
        errString: CharSequence
    ) {
        continuation.resumeWithException(AuthPromptErrorException(errorCode, errString))
    }

    override fun onAuthenticationSucceeded(
        activity: FragmentActivity?,
        result: BiometricPrompt.AuthenticationResult
    ) {
        continuation.resume(result)
    }

    /**
     * A single unrecognised attempt is ignored, so the prompt stays open and the coroutine keeps
     * waiting.
     */
    override fun onAuthenticationFailed(activity: FragmentActivity?) {}
}
