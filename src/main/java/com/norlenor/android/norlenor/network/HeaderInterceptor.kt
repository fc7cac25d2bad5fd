/*
 * OkHttp interceptor that rewrites outgoing requests by setting the csn, test and lng query
 * parameters and a fixed set of client headers, and by adding the stored token for user clients.
 * Values are read from LoginController's shared state at call time, and each name is removed
 * before it is added, so it appears only once. For user clients holding a token, intercept
 * compares the token's stored date plus its lifetime with TimeCheckFragmentPresenter.timeStamp. It
 * then sends at once, starts a token refresh, or starts a full login through authUser before
 * sending. Refresh and login results reach LoginController only inside Rx subscribe callbacks.
 */
package com.norlenor.android.norlenor.network

import android.annotation.SuppressLint
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.network.services.AuthRestApiService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.UserCredentials
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * isNeedQueryString gates every query parameter written below, and isUserClient gates the
 * Authorization header and the token expiry handling.
 */
class HeaderInterceptor(
    private val isUserClient: Boolean,
    private val isNeedQueryString: Boolean
) : Interceptor {

    /**
     * Despite the HEADER_ prefix, these names are used only as URL query parameter names.
     */
    companion object {
        const val HEADER_NAME_TOKEN = "token"
        const val HEADER_NAME_CSN = "csn"
        const val HEADER_NAME_LNG = "lng"
        const val HEADER_NAME_TEST = "test"
    }

    /**
     * The Disposables returned by subscribe in this class are not kept.
     */
    @SuppressLint("CheckResult")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val builder = originalRequest.url.newBuilder()

        //ALWAYS add csn and test
        if (isNeedQueryString) {
            // Removing first replaces any csn value the caller already put on the URL.
            builder.removeAllQueryParameters(HEADER_NAME_CSN)
            builder.addQueryParameter(HEADER_NAME_CSN, "8d0e3p")
        }

        if (isNeedQueryString) {
            // The comparison with true is needed because showTestEvent is nullable, and null
            // counts as off.
            if(LoginController.showTestEvent == true){
                builder.removeAllQueryParameters(HEADER_NAME_TEST)
                builder.addQueryParameter(HEADER_NAME_TEST, "1")
            } else {
                // This is a substring match on the whole ids value, so "5,9076026" also sets
                // test=1.
                if (builder.build()
                    .queryParameter("ids") != null && builder.build()
                        .queryParameter("ids")?.contains("9076026") == true){
                    builder.removeAllQueryParameters(HEADER_NAME_TEST)
                    builder.addQueryParameter(HEADER_NAME_TEST, "1")
                }
            }
        }

        //ALWAYS add language
        if (isNeedQueryString) {
            builder.removeAllQueryParameters(HEADER_NAME_LNG)
            // Falls back to "0" when either the locale or its code is null.
            val langId = LoginController.locale?.localeCode?.toString() ?: "0"
            builder.addQueryParameter(HEADER_NAME_LNG, langId)
        }

        //builds the request with the user's token and client headers and proceeds
        fun getResponse(): Response {
            // The headers are built from the unmodified request, while the URL changes accumulated
            // in builder are applied only at the url() call below.
            val requestBuilder = originalRequest.newBuilder()

            //if service need user`s token
            if (isNeedQueryString) {
                // The token is read when getResponse runs, so a value already written by a refresh
                // or login callback is the one sent.
                builder.removeAllQueryParameters(HEADER_NAME_TOKEN)
                builder.addQueryParameter(HEADER_NAME_TOKEN, LoginController.token)
            }
            //user client also sends the token in the Authorization header
            if (isUserClient) {
                requestBuilder.removeHeader("Authorization")
                // An empty token still removes any Authorization header the caller set, and no
                // replacement is added.
                val authorisation = LoginController.token ?: ""
                if(authorisation.isNotEmpty()){
                    // The raw token is sent with no scheme prefix.
                    requestBuilder.addHeader("Authorization", "$authorisation")
                }
            }
            val requestUrl = builder.build()

            // With no VERSION_NAME this is empty, which gives a User-Agent of plain "CPAK" and an
            // empty Bc-ClntV.
            val version = LoginController.VERSION_NAME?.let { getVersion(it) } ?: ""

            //ALWAYS set user agent CPAK
            requestBuilder.removeHeader("User-Agent")
            requestBuilder.addHeader("User-Agent", "CPAK$version")

            requestBuilder.removeHeader("referer")
            requestBuilder.addHeader("referer", "https://sportsbook.example")

            //ALWAYS set client headers
            requestBuilder.removeHeader("Bc-ClntV")
            requestBuilder.removeHeader("Bc-Clnt")
            requestBuilder.removeHeader("Bc-ClntS")
            requestBuilder.addHeader("Bc-ClntV", version)
            requestBuilder.addHeader("Bc-Clnt", "CPAK")
            requestBuilder.addHeader("Bc-ClntS", "1")

            val authenticatedRequest = requestBuilder.url(requestUrl).build()
            return chain.proceed(authenticatedRequest)
        }

        // Only user clients with a non-empty token take the expiry path; the others fall through
        // to the header-only request below.
        if (isUserClient && !LoginController.token.isNullOrEmpty()) {
            // Missing values count as 0, so a token with no stored date or lifetime is judged
            // expired unless timeStamp is 0 or less.
            val tokenExpire = (LoginController.tokenExpire ?: 0L)
            val tokenExpireDate = LoginController.tokenExpireDate ?: 0L
            // Example with a date of 1000 and a lifetime of 60: timestamps up to 1060 send
            // directly, 1061 to 1120 start a refresh, and later ones start a full login.
            when {
                (tokenExpireDate + tokenExpire >= TimeCheckFragmentPresenter.timeStamp) -> {
                    return getResponse()
                }
                (tokenExpireDate + (tokenExpire * 2) >= TimeCheckFragmentPresenter.timeStamp) -> {
                    // Moving the date to now before the refresh puts later requests back in the
                    // direct branch for one lifetime, which keeps them from starting more
                    // refreshes.
                    LoginController.tokenExpireDate = TimeCheckFragmentPresenter.timeStamp
                    createService(AuthRestApiService::class.java, isUserService = true)
                        .updateToken()
                        .map {
                            it.data?.error
                            checkGlobalError(it.data)
                            it
                        }.flatMap {answer->
                            Observable.create {
                                    subscriber: ObservableEmitter<AuthResponse> ->
                                if (!subscriber.isDisposed) {
                                    // A response counts as success only when ok is true and data
                                    // is present; anything else becomes an error from
                                    // AuthErrorGetter.
                                    if (answer?.ok == true && answer.data != null) {
                                        subscriber.onNext(answer.data!!)
                                    } else {
                                        subscriber.onError(AuthErrorGetter.getError(answer.data?.error.toString(), answer.data))
                                    }
                                    subscriber.onComplete()
                                }
                            }
                        }
                        .subscribe({ response: AuthResponse? -> run {
                            response?.token?.let {
                                LoginController.token = it
                            }
                            // When the server omits expire, the lifetime becomes 60.
                            LoginController.tokenExpire = (response?.expire ?: 60L)
                        } }) {
                                e: Throwable? -> run {
                            e?.printStackTrace()
                            // A failed refresh falls back to a full login with the stored
                            // credentials.
                            authUser()
                        }
                        }
                    // This returns without any wait on the refresh, so the request carries
                    // whatever token LoginController holds when getResponse runs.
                    return getResponse()
                }
                else -> {
                    authUser()
                    return getResponse()
                }
            }
        }

        //without a user token only client headers are set
        val url = builder.build()
        val version = LoginController.VERSION_NAME?.let { getVersion(it) } ?: ""
        // Applies the same client headers as getResponse, but without the token query parameter or
        // the Authorization header.
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.removeHeader("User-Agent")
        requestBuilder.addHeader("User-Agent", "CPAK$version")
        requestBuilder.removeHeader("referer")
        requestBuilder.addHeader("referer", "https://sportsbook.example")
        requestBuilder.removeHeader("Bc-ClntV")
        requestBuilder.removeHeader("Bc-Clnt")
        requestBuilder.removeHeader("Bc-ClntS")
        requestBuilder.addHeader("Bc-ClntV", version)
        requestBuilder.addHeader("Bc-Clnt", "CPAK")
        requestBuilder.addHeader("Bc-ClntS", "1")
        return chain.proceed(requestBuilder.url(url).build())
    }

    /**
     * Returns true when a login call was started, not when it succeeded, and false when no
     * password is stored.
     */
    @SuppressLint("CheckResult")
    private fun authUser(): Boolean {
        //logs in again with the stored credentials when a password is saved
        val login = LoginController.credentials?.password
        val userName = LoginController.credentials?.user
        val account = LoginController.credentials?.account_number
        val phone = LoginController.credentials?.phone
        val email = LoginController.credentials?.email

        if (!login.isNullOrEmpty()) {
            // Like the refresh path, this resets the date before the call so that concurrent
            // requests see a valid window.
            LoginController.tokenExpireDate = TimeCheckFragmentPresenter.timeStamp
            val service = createService(
                AuthRestApiService::class.java,
                isUserService = true
            )
            service.auth(
                login,
                user = LoginController.credentials?.user,
                account_number = LoginController.credentials?.account_number,
                phone = LoginController.credentials?.phone,
                email = LoginController.credentials?.email
            )
                .flatMap { answer ->
                    Observable.create { subscriber: ObservableEmitter<AuthResponse> ->
                        if (!subscriber.isDisposed) {
                            if (answer?.ok == true && answer.data != null) {
                                subscriber.onNext(answer.data!!)
                            } else {
                                subscriber.onError(
                                    AuthErrorGetter.getError(
                                        answer.data?.error.toString(),
                                        answer.data
                                    )
                                )
                            }
                            subscriber.onComplete()
                        }
                    }
                }
                .subscribe({ authResponse: AuthResponse? ->
                    authResponse?.token?.let {
                        LoginController.token = it
                    }

                    authResponse?.info?.let {
                        LoginController.user = it
                    }

                    authResponse?.uid?.let {
                        LoginController.uid = it
                    }

                    // Rebuilt from values captured before the call, so the stored credentials are
                    // the ones used for this login.
                    LoginController.credentials = UserCredentials(
                        user = userName,
                        account_number = account,
                        phone = phone,
                        email = email,
                        password = login
                    )
                    // Defaults to 60 when the response has no expire.
                    LoginController.tokenExpire = authResponse?.expire ?: 60L

                    // The callback may run off the main thread, so the drawer's user view is
                    // refreshed on the UI thread; this is skipped when no activity is available.
                    NavigationDrawerActivity.activity?.get()?.runOnUiThread {
                        NavigationDrawerActivity.activity?.get()?.fillUser()
                    }
                }, { e: Throwable? -> e?.printStackTrace() })
            return true
        } else {
            return false
        }
    }
}
