/*
 * Turns an encrypted fast-login link into navigation to the current auth screen with prefilled
 * credentials. parseDeepLink rejects users who are already authorized and takes the text after
 * /fastauth/. It decrypts that text with DeepLinkCipher and reads it through JsonUtil into
 * AuthCredentials; every failed condition ends in NoParselableLinkThrowable.
 * checkDeeplinkCanBeParsedCorrectly runs this full parse after checkPath, so its answer also
 * depends on the login state and on decryption.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoParselableLinkThrowable
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserAlreadyAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.network.gsonProvider.JsonUtil
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.createAuthBundle
import com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher.DeepLinkCipher
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class FastAuthDeepLinkParser(
    private val deepLinkCipher: DeepLinkCipher,
    private val jsonUtil: JsonUtil,
) : DeepLinkParser {

    override val deepLinkPath: String = "/fastauth/"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create { emitter ->
            if (LoginController.isAuthorized()) {
                emitter.onError(UserAlreadyAuthorizedDeepLinkThrowable())
                // Leaves the lambda so that no decryption or parsing runs once the error has been
                // emitted.
                return@create
            }

            val linkElements = webLink.split(deepLinkPath)
            if (linkElements.size == 2) {
                val linkData = linkElements[1]
                if (linkData.isNotBlank()) {
                    val decryptedLinkData = deepLinkCipher.decryptLinkData(linkData)
                    try {
                        val authCredentials =
                            jsonUtil.fromJson(
                                decryptedLinkData,
                                AuthCredentials::class.java
                            )

                        if (!authCredentials.password.isNullOrEmpty()) {

                            val login = authCredentials.login
                            val accountNumber = authCredentials.accountNumber
                            val phoneNumber = authCredentials.phoneNumber

                            // A password alone is not enough; at least one identifier must be
                            // non-empty for the auth screen to be prefilled.
                            if (!login.isNullOrEmpty() || !accountNumber.isNullOrEmpty() || !phoneNumber.isNullOrEmpty()) {

                                val destination =
                                    NavigationScreenItemsInfo.currentAuthScreen()

                                emitter.onSuccess(
                                    DeepLinkNavigationModel(
                                        destination,
                                        createAuthBundle(
                                            login = login,
                                            accountNumber = accountNumber,
                                            phoneNumber = phoneNumber,
                                            password = authCredentials.password,
                                        ),
                                    )
                                )

                            } else {
                                emitter.onError(NoParselableLinkThrowable())
                            }
                        } else {
                            emitter.onError(NoParselableLinkThrowable())
                        }
                    } catch (_: JsonSyntaxException) {
                        emitter.onError(NoParselableLinkThrowable())
                    } finally {
                        // When a branch above has already emitted, the Single is terminated and
                        // tryOnError does nothing; otherwise it reports NoParselableLinkThrowable.
                        emitter.tryOnError(NoParselableLinkThrowable())
                    }

                } else {
                    emitter.onError(NoParselableLinkThrowable())
                }
            } else {
                emitter.onError(NoParselableLinkThrowable())
            }
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false

        return try {
            // await suspends until the Single emits, and any error, including the
            // already-authorized case, becomes false.
            parseDeepLink(webLink).await()
            true
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Fields are nullable so that keys missing from the decrypted JSON can stay null; the checks
     * in parseDeepLink treat null and empty the same.
     */
    data class AuthCredentials(
        val login: String?,
        val phoneNumber: String?,
        val accountNumber: String?,
        val password: String?
    )
}
