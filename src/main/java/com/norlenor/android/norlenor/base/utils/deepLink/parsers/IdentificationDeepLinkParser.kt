/*
 * Routes "/identification" links to the upload-documents screen supplied by the segmented-links
 * parser. Both that screen ID and the login state are read only when the returned Single is
 * subscribed. Unauthorized users are sent to the current auth screen instead, with the upload
 * screen stored as the after-auth destination. Validation checks only the path, so it succeeds
 * whether or not the user is logged in.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragment
import io.reactivex.Single

class IdentificationDeepLinkParser(
    private val segmentedWebLinksParser: ISegmentedWebLinksParser
) : DeepLinkParser {

    override val deepLinkPath = "/identification"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create {
            // The screen ID is needed on both branches: either as the direct destination or as the
            // after-auth target.
            val uploadDocumentsScreenID = segmentedWebLinksParser.provideUploadDocumentsScreen()
            if (LoginController.isAuthorized()) {
                it.onSuccess(
                    DeepLinkNavigationModel(
                        destination = uploadDocumentsScreenID
                    )
                )
            } else {
                // The bundle from createAfterAuthNavigationBundle carries the upload screen ID, so
                // the auth screen can continue there once login completes.
                it.onSuccess(
                    DeepLinkNavigationModel(
                        destination = NavigationScreenItemsInfo.currentAuthScreen(),
                        bundle = BaseAuthFragment.createAfterAuthNavigationBundle(
                            destinationId = uploadDocumentsScreenID
                        )
                    )
                )
            }
        }
    }

    override fun checkPath(webLink: String): Boolean {
        return super.checkPath(webLink)
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
