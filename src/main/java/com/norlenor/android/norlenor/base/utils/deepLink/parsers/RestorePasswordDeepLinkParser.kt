/*
 * Opens the restore password screen only for users who are not logged in. For a logged-in user,
 * parseDeepLink returns a Single that fails with UserAlreadyAuthorizedDeepLinkThrowable. The check
 * method actually runs the parsing, so such a link counts as not parseable while the user is
 * authorized.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserAlreadyAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Класс отвечает за определение переданного диплинка по deepLinkPath, и если эта ссылка на страницу восстановления пароля,
 * и пользователь не авторизирован - вернет восстановление пароля
 * */
class RestorePasswordDeepLinkParser : DeepLinkParser {

    override val deepLinkPath: String = "/login/repair"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        // Unlike the other parsers, the authorization state is read when parseDeepLink is called,
        // not when the Single is subscribed.
        return if (LoginController.isAuthorized()) Single.error(UserAlreadyAuthorizedDeepLinkThrowable())
        else Single.create {
            it.onSuccess(
                DeepLinkNavigationModel(
                    R.id.RESTORE_PASSWORD_SCREEN
                )
            )
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return if (checkPath(webLink)) {
            try {
                // await suspends until the Single finishes and rethrows its error. Any error,
                // including the already-authorized one, turns into false.
                parseDeepLink(webLink).await()
                true
            } catch (t: Throwable) {
                false
            }

        } else false
    }
}
