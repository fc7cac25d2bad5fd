/*
 * Logs the user out after an authorization error, records an analytics event with the error code,
 * and then navigates to the popular screen.
 */
package com.norlenor.android.norlenor.base.utils.logout

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.network.AuthError
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import javax.inject.Inject

class AutoLogOutOnAuthErrorUseCaseImpl @Inject constructor() : IAutoLogOutOnAuthErrorUseCase {
    private val errorCodeParam = "AUTH_LOGOUT_CODE"
    override fun performLogoutOnAuthError(
        isAuthorized: Boolean,
        error: Throwable?,
    ) {
        // Only an already authorized session that failed with an AuthError logs out, and any other
        // Throwable or a null error is ignored.
        if (isAuthorized && error is AuthError) {
            performLogout(error)
        }
    }

    override fun performLogoutOnAuthErrorWithoutChecks(error: AuthError?) {
        performLogout(error)
    }

    private fun performLogout(error: AuthError?) {
        (NavigationDrawerActivity.activity?.get())?.logOut()
        HashMap<String, String>().apply {
            // A null error or a null code falls back to the fixed "-100" value, so the event
            // always carries this key.
            put(errorCodeParam, error?.code ?: "-100")
        }.let { options ->
            AnalyticsEventsManager.logAnalyticsEvent(options, "banners_click")
        }
        (NavigationDrawerActivity.activity?.get())?.navigatorController?.navigate(
            R.id.POPULAR_SCREEN
        )
    }
}
