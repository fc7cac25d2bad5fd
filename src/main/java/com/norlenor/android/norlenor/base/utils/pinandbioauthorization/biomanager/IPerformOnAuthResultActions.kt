/*
 * Result callback for a biometric prompt: success, or an error code such as
 * BIOMETRIC_CANNOT_AUTH_RESULT.
 */
package com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager

interface IPerformOnAuthResultActions {
    fun performOnSuccess()
    fun performOnError(errorCode: Int)
}
