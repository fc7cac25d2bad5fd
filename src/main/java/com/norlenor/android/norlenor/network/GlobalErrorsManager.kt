/*
 * Turns three server error codes in an ErrorDataResponse into thrown exceptions: expired token,
 * old app version and 566. Any other code returns normally. For an expired token it first logs an
 * analytics event. If a non-empty saved password exists, it also starts a new auth through a
 * freshly created presenter.
 */
package com.norlenor.android.norlenor.network

import android.os.Bundle
import com.norlenor.android.norlenor.R
import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.auth.DaggerIAuthComponent

const val OLD_APP_VERSION_CODE = "600"
const val OTHER_ERROR_CODE = "-1"
const val CONNECTION_PROBLEM_CODE = "-100"
const val EXPIRE_CODE = "4"
const val SERVER_566_GLOBAL_CODE = "566"

fun checkGlobalError(errorData: ErrorDataResponse?){
    // If errorData or its error is null, toString yields "null". That matches no branch, so
    // nothing is thrown.
    val error: String = errorData?.error.toString()
    val msgServerMessage = errorData?.msgServerMessage
    when(error){
        EXPIRE_CODE -> {
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("token_expire", Bundle())
            // Re-authenticate silently when a saved password is available
            val password: String? = LoginController.credentials?.password
            if (password?.isNotEmpty() == true) {
                val presenter = DaggerIAuthComponent.create().getPresenter()
                val user: String? = LoginController.credentials?.user
                val accountNumber: String? = LoginController.credentials?.account_number
                val phone: String? = LoginController.credentials?.phone
                val email: String? = LoginController.credentials?.email
                // The throw below follows whatever auth does, so the current call still fails with
                // TokenExpireError.
                presenter.auth(user, accountNumber, phone, email, password)
            }

            // The message is null when no activity is currently held.
            throw TokenExpireError(error, NavigationDrawerActivity.activity?.get()?.getString(R.string.auth_error_type_4))
        }
        OLD_APP_VERSION_CODE -> {
            throw OldApplicationVersionError(error, msgServerMessage)
        }
        SERVER_566_GLOBAL_CODE ->{
            throw Server566GlobalError(error, msgServerMessage)
        }
    }
}

/** The receiver form of checkGlobalError, for the models that check the reply in a chain. */
@JvmName("checkGlobalErrorOfReply")
fun ErrorDataResponse?.checkGlobalError() = checkGlobalError(this)
