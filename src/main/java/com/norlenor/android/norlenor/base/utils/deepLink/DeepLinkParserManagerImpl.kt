/*
 * Turns an incoming web link into in-app navigation. The first parser whose path check accepts the
 * link produces a Single with a destination and a bundle. That Single is run on an IO thread and
 * observed on the main thread. A success navigates, unless it targets the popular screen and that
 * screen cannot be confirmed as not already shown. A failure clears the pending link and then
 * opens the auth screen, does nothing, or falls back to the popular screen. Navigation goes
 * through a static activity reference; with no live activity, the link is kept in
 * AppsFlayerLinkHelper.transferLink instead.
 */
package com.norlenor.android.norlenor.base.utils.deepLink

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.AppsFlayerLinkHelper
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoNeedNavigateAfterLinkParsingThrowable
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoParselableLinkThrowable
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.UserNotAuthorizedDeepLinkThrowable
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParserable
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.EmptyPathDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.providers.DeepLinkParsersProvider
import com.norlenor.android.norlenor.base.utils.userActionHandler.DeepLinkIdentificationUserActionHandler
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeepLinkParserManagerImpl @Inject constructor(
    provider: DeepLinkParsersProvider,
    private val identificationUserActionHandler: DeepLinkIdentificationUserActionHandler
) : DeepLinkParserManager, DeepLinkParserable {
    /**
     * Fetched once at construction; list order decides which parser wins in parseDeepLink.
     */
    private val parsers: List<DeepLinkParser> = provider.provideParsers()

    override fun parseWebLink(webLink: String, isNeedToOpenPopularByDefault: Boolean) {
        // An empty link skips both the identification handler and parsing.
        if (webLink.isEmpty()) return

        identificationUserActionHandler.handleAction(webLink)

        parseDeepLink(webLink)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deepLinkModel ->
                if (
                    deepLinkModel.destination != R.id.POPULAR_SCREEN ||
                            checkOpenScreenNot(deepLinkModel.destination)
                ) {
                    // A popular-screen result navigates only when checkOpenScreenNot is true; with
                    // no activity or no current destination it returns false, so that result is
                    // dropped.
                    navigateToScreen(webLink, deepLinkModel)
                }
            }, { exception ->
                AppsFlayerLinkHelper.apply {
                    // Every error path leaves transferLink holding webLink, because
                    // navigateToScreen only overwrites it when no activity exists.
                    link = null
                    transferLink = webLink
                }

                when (exception) {
                    is UserNotAuthorizedDeepLinkThrowable -> navigateToScreen(
                        webLink,
                        DeepLinkNavigationModel(NavigationScreenItemsInfo.currentAuthScreen())
                    )
                    is NoNeedNavigateAfterLinkParsingThrowable -> Unit
                    else -> {
                        // NoParselableLinkThrowable from parseDeepLink lands here; the fallback
                        // also needs a live activity whose current destination is not the popular
                        // screen.
                        if (
                            isNeedToOpenPopularByDefault &&
                            checkOpenScreenNot(R.id.POPULAR_SCREEN)
                        ) {
                            navigateToScreen(
                                webLink, DeepLinkNavigationModel(R.id.POPULAR_SCREEN)
                            )
                        }
                    }
                }
            })
    }

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        // Only the first matching parser is used; with no match the Single errors with
        // NoParselableLinkThrowable.
        return parsers.firstOrNull { it.checkPath(webLink) }?.parseDeepLink(webLink)
            ?: Single.create { it.onError(NoParselableLinkThrowable()) }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        // Uses each parser's own suspending check instead of checkPath, and stops at the first
        // parser returning true.
        return parsers.any { parser ->
            parser.checkDeeplinkCanBeParsedCorrectly(webLink)
        }
    }

    private fun navigateToScreen(webLink: String, deepLinkModel: DeepLinkNavigationModel) {
        // wasNavigated and oldLink are set when the reference resolves now; the posted navigate
        // re-reads it and is skipped if the activity is gone by then.
        if (NavigationDrawerActivity.activity?.get() != null) {
            WebLinksParser.wasNavigated = true
            NavigationDrawerActivity.activity?.get()?.runOnUiThread {
                NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(
                    deepLinkModel.destination,
                    deepLinkModel.bundle
                )
            }
            AppsFlayerLinkHelper.oldLink = webLink
        } else {
            AppsFlayerLinkHelper.transferLink = webLink
        }
        // Cleared on both branches, so a handled link is not acted on again through link.
        AppsFlayerLinkHelper.link = null
    }

    /** Метод проверяет нужно ли открывать текущий экран */
    private fun checkOpenScreenNot(destination: Int): Boolean {
        // A missing activity, controller or destination yields false, which callers treat as the
        // screen already being open.
        val currentDestination = NavigationDrawerActivity
            .activity
            ?.get()
            ?.navigatorController
            ?.currentDestination
            ?: return false

        return currentDestination.id != destination
    }

    override fun checkUrlCanBeParsed(webLink: String): Boolean {
        // EmptyPathDeepLinkParser is excluded, so a link only it accepts counts as unparseable
        // here, though parseDeepLink would still use it.
        return parsers.any { it.checkPath(webLink) && it !is EmptyPathDeepLinkParser }
    }
}
