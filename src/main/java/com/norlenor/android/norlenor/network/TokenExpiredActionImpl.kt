/*
 * Handles an expired token by logging an analytics event, then, when a password is stored,
 * starting a background re-authentication with the saved credentials. It then always throws
 * TokenExpireError, so the current call fails. The re-authentication uses the presenter from the
 * application's auth component, and it is skipped if the application does not provide one.
 */
package com.norlenor.android.norlenor.network

import android.os.Bundle
import com.tortavan.modules.celebrity.networkapi.data.TokenExpireError
import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponentProvider
import com.norlenor.android.norlenor.ui.TortaVanApp

/**
 * Обработчик события "токен истек"
 * Аутентифицируемся на сервере по сохранённым данным
 * и выбрасываем TokenExpireError
 */
class TokenExpiredActionImpl : TokenExpiredAction {

    override fun execute(): Nothing {
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("token_expire", Bundle())
        val encPass = LoginController.credentials?.password
        // With no non-empty stored password, no auth attempt is made, but the error is still
        // thrown.
        if (encPass != null && encPass.length > 0) {
            (TortaVanApp.tortaVanApp as? AuthComponentProvider)?.provideAuthComponent()?.providePresenter()?.auth(
                    LoginController.credentials?.user,
                    LoginController.credentials?.account_number,
                    LoginController.credentials?.phone,
                    LoginController.credentials?.email,
                    encPass,
                    isBackgroundAuth = true
            )
        }
        // The description is null when no activity is available, because the translation is looked
        // up through it.
        val errorDescription = NavigationDrawerActivity.activity?.get()?.getTranslatableText(R.string.auth_error_type_4)
        throw TokenExpireError("4", errorDescription)
    }

}
