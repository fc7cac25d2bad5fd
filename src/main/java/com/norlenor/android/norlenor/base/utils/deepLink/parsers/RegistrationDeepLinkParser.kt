/*
 * Sends users who are not logged in to the registration page given by the segmented-link parser
 * and logs an analytics event for the link; logged-in users get
 * UserAlreadyAuthorizedDeepLinkThrowable instead. The login check and the event both run inside
 * Single.create, so they happen again on each subscription.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserAlreadyAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class RegistrationDeepLinkParser(
    private val segmentedWebLinksParser: ISegmentedWebLinksParser,
    private val analyticsEventsManager: AnalyticsEventsLogger
): DeepLinkParser {
    override fun parseDeepLink(
        webLink: String
    ):
        Single<DeepLinkNavigationModel> {
        return Single.create {
            it.apply {
                if(!LoginController.isAuthorized()) {
                    // Fires before the destination is read, and also fires when
                    // checkDeeplinkCanBeParsedCorrectly awaits the Single, so a check alone logs
                    // one event.
                    sendRegistrationAnalytics(webLink)

                    val regDestination = segmentedWebLinksParser
                        .provideRegistrationPage()
                    onSuccess(
                        DeepLinkNavigationModel(
                            regDestination
                        )
                    )
                } else
                    onError(UserAlreadyAuthorizedDeepLinkThrowable())
            }
        }
    }

    override val deepLinkPath: String = "/reg"

    private fun sendRegistrationAnalytics(link: String) {
        // The whole link, query included, is sent as the screen parameter of this event.
        analyticsEventsManager.logAnalyticsEvent(
            hashMapOf(
                "screen" to link
            ),
            "reg_01_push_button_registration"
        )
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if(!checkPath(webLink)) {
            return false
        }

        // False when the path does not match or the user is already logged in, since the Single
        // then ends in an error.
        return try {
            parseDeepLink(webLink).await()
            true
        } catch (ex: Throwable) {
            false
        }
    }
}
