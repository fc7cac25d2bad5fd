/*
 * Routes the account/mybets deep link to the bet history screen and picks a tab from the query
 * string. Signed-in users get IdResources.BET_HISTORY_SCREEN with a bundle that names
 * CurrentBet2Fragment or SummaryBet2Fragment under OPEN_FRAGMENT_NAME_KEY when the tab value is
 * "current" or "calculated". Any other or missing value opens the screen with no bundle.
 * Signed-out users go to the current auth screen, with a bundle built around the bet history
 * screen id.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.currentBet2.CurrentBet2Fragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragment
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment
import io.reactivex.Single

class MyBetsDeepLinkParser : DeepLinkParser {
    private val calculateTab = "calculated"
    private val currentTab = "current"

    override val deepLinkPath: String = "account/mybets"

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean =
        checkPath(webLink)

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> =
        Single.create { emitter ->
            val targetScreen = IdResources.BET_HISTORY_SCREEN
            // Authorization is read when the Single is subscribed, not when parseDeepLink is
            // called.
            if (LoginController.isAuthorized()) {
                // tab name is the value of the first query parameter
                val destinationTab = webLink.split("?").getOrNull(1)?.split("=")?.getOrNull(1)
                if (destinationTab == currentTab) {
                    Bundle().apply {
                        putString(
                            "OPEN_FRAGMENT_NAME_KEY",
                            CurrentBet2Fragment::class.java.name
                        )
                    }.let { navigationBundle ->
                        emitter.onSuccess(DeepLinkNavigationModel(targetScreen, navigationBundle))
                    }
                } else if(destinationTab == calculateTab) {
                    Bundle().apply {
                        putString(
                            "OPEN_FRAGMENT_NAME_KEY",
                            SummaryBet2Fragment::class.java.name
                        )
                    }.let { navigationBundle ->
                        emitter.onSuccess(DeepLinkNavigationModel(targetScreen, navigationBundle))
                    }
                } else
                    emitter.onSuccess(DeepLinkNavigationModel(targetScreen))
            } else
                emitter.onSuccess(
                    DeepLinkNavigationModel(
                        NavigationScreenItemsInfo.currentAuthScreen(),
                        BaseAuthFragment.createAfterAuthNavigationBundle(targetScreen)
                    )
                )
        }
}
