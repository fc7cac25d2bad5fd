/*
 * Supplies the values the presenter puts into the live-chat URL: a constant csn, the login locale,
 * the account number and a display name. The name is fetched from the verification form. If that
 * request fails, account details are fetched instead. If that also fails, or a response yields a
 * blank name, the stored user name or login is used.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp

import com.norlenor.android.norlenor.base.utils.ifBlankStr
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import javax.inject.Inject

class WebLiveHelpModel @Inject constructor(
    private val authApi: AuthRestApiService
) : IWebLiveHelpModel {

    override val csn: String
        get() = REQUEST_URLS.HEADER_VALUE_CSN

    override val locale: ApplicationLocale
        get() = LoginController.locale

    /**
     * Because this is a getter, each read builds a fresh request chain.
     */
    override val userName: Observable<String>
        get() = authApi.getAccountVerificationForm()
            .map {
                val firstName = it.data?.details?.first_name ?: ""
                val lastName = it.data?.details?.last_name ?: ""
                buildFio(firstName, lastName)
            }
            .onErrorResumeNext(Function<Throwable, ObservableSource<out String>> { getAlternativeUserName() })

    /**
     * Prefers the logged-in user's uid and otherwise falls back to LoginController.uid, so the
     * result may be null.
     */
    override val accountNumber: String?
        get() = LoginController.user?.uid ?: LoginController.uid

    private fun getAlternativeUserName(): Observable<String> {
        return authApi.getAccountDetails()
            .map {
                val firstName = it.data?.details?.name ?: ""
                val lastName = it.data?.details?.patronimous ?: ""
                buildFio(firstName, lastName)
            }
            .onErrorReturn {
                getShortUserName()
            }
    }

    /**
     * Joins the parts and trims the result, so (Ann, empty) gives Ann, while two empty parts give
     * a single space that trims to blank and triggers the short-name fallback.
     */
    private fun buildFio(firstName: String, middleName: String): String {
        return "$firstName $middleName"
            .trim()
            .ifBlank {
                getShortUserName()
            }
    }

    private fun getShortUserName(): String =
        ifBlankStr(
            stringOne = LoginController.user?.userName,
            stringTwo = LoginController.user?.login ?: ""
        )
}
