/*
 * Routes the account/calculated deep link to the bet history screen opened on SummaryBet2Fragment.
 * Signed-in users get IdResources.BET_HISTORY_SCREEN with a bundle naming that fragment under
 * OPEN_FRAGMENT_NAME_KEY, the same key MyBetsDeepLinkParser uses for its "calculated" tab.
 * Signed-out users are sent to the current auth screen instead. The query string is never read,
 * and the check passes whenever checkPath does.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import android.os.Bundle
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragment
import com.norlenor.android.norlenor.ui.summaryBet2.SummaryBet2Fragment
import io.reactivex.Single

class MyBetsS4CalculatedDeepLinkParser : DeepLinkParser {
    override val deepLinkPath: String = "account/calculated"

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean =
        checkPath(webLink)

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> =
        Single.create { emitter ->
            val targetScreen = IdResources.BET_HISTORY_SCREEN
            // LoginController is consulted at subscription time, so the same Single can produce
            // different models before and after login.
            if (LoginController.isAuthorized()) {
                Bundle().apply {
                    putString(
                        "OPEN_FRAGMENT_NAME_KEY",
                        SummaryBet2Fragment::class.java.name
                    )
                }.let { navigationBundle ->
                    emitter.onSuccess(DeepLinkNavigationModel(targetScreen, navigationBundle))
                }
            } else
                emitter.onSuccess(
                    DeepLinkNavigationModel(
                        NavigationScreenItemsInfo.currentAuthScreen(),
                        BaseAuthFragment.createAfterAuthNavigationBundle(targetScreen)
                    )
                )
        }
}
