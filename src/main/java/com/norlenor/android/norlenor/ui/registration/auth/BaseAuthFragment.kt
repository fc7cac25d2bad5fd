/*
 * Holds the argument keys shared by the auth screens and two builders for them. getDataBundle
 * packs a prefilled login, password and auth type for the fast-auth path.
 * createAfterAuthNavigationBundle packs a destination ID and an optional bundle, which
 * AuthFragmentV2 reads in onCreate.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import android.os.Bundle
import androidx.annotation.IdRes
import com.norlenor.android.norlenor.base.BaseFragment

open class BaseAuthFragment : BaseFragment() {

    companion object {
        var authUid: String? = null
        const val LOGIN_BUNDLE_KEY = "login_key"
        const val PASSWORD_BUNDLE_KEY = "password_key"
        const val AUTH_TYPE_BUNDLE_KEY = "auth_type_key"
        const val AFTER_AUTH_SCREEN_ID = "AFTER_AUTH_SCREEN_ID"
        const val AFTER_AUTH_SCREEN_BUNDLE = "AFTER_AUTH_SCREEN_BUNDLE"

        fun getDataBundle(login: String, password: String, authType: String): Bundle {
            val bundle = Bundle()
            bundle.putString(LOGIN_BUNDLE_KEY, login)
            bundle.putString(PASSWORD_BUNDLE_KEY, password)
            bundle.putString(AUTH_TYPE_BUNDLE_KEY, authType)
            return bundle
        }

        fun createAfterAuthNavigationBundle(
            @IdRes destinationId: Int,
            bundle: Bundle? = null
        ): Bundle {
            val navigationBundle = Bundle()
            navigationBundle.putInt(AFTER_AUTH_SCREEN_ID, destinationId)
            // A null bundle is stored as null, so getBundle on the reading side returns null.
            navigationBundle.putBundle(AFTER_AUTH_SCREEN_BUNDLE, bundle)
            return navigationBundle
        }
    }
}
