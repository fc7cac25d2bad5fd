/*
 * Contract for ending the session on authorization failures, either conditionally or
 * unconditionally.
 */
package com.norlenor.android.norlenor.base.utils.logout

import com.norlenor.android.norlenor.network.AuthError

interface IAutoLogOutOnAuthErrorUseCase {
    fun performLogoutOnAuthError(isAuthorized: Boolean, error: Throwable?)
    fun performLogoutOnAuthErrorWithoutChecks(error: AuthError?)
}
