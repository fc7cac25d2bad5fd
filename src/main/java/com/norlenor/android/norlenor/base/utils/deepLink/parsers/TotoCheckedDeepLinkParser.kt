/*
 * Maps a supers deep link to a navigation model, but only while
 * NavigationScreenItemsInfo.TOT_VISIBILITY is 0; otherwise the returned Single fails with
 * NoParselableLinkThrowable. The model is computed eagerly, before the Single is created, and the
 * Single only emits it. checkDeeplinkCanBeParsedCorrectly first runs checkPath, then awaits that
 * Single, so the visibility gate also decides whether the link counts as parseable.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils.NoParselableLinkThrowable
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class TotoCheckedDeepLinkParser : DeepLinkParser {
    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return if (NavigationScreenItemsInfo.TOT_VISIBILITY == 0) {
            var navigationModel = DeepLinkNavigationModel(R.id.SUPER_EXPRESS_SCREEN)
            val supersPart = webLink.split(deepLinkPath)
            if (supersPart.size == 2 && supersPart[1] != "") {
                // a tail of the form /{segment}/{id} opens a single super express
                supersPart[1].split("/").let { list ->
                    if (list.size == 3) {
                        // A non-numeric last segment leaves the default list screen in place
                        // rather than failing.
                        list[2].toIntOrNull()?.let { supersId ->
                            val bundle = NavigationScreens.SUPER_EXPRESS_ITEM_SCREEN.getDataBundle(supersId)
                            navigationModel = DeepLinkNavigationModel(R.id.SUPER_EXPRESS_ITEM_SCREEN, bundle)
                        }
                    }
                }
            }
            Single.create { emitter ->
                emitter.onSuccess(navigationModel)
            }
        } else {
            Single.create { emitter ->
                emitter.onError(NoParselableLinkThrowable())
            }
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        if (!checkPath(webLink)) return false
        // Any error from the Single, including the visibility gate, becomes false.
        return runCatching {
            parseDeepLink(webLink).await()
        }.fold({ true }, { false })
    }

    override val deepLinkPath: String
        get() {
            return "/supers"
        }
}
