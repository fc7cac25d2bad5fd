/*
 * Wraps the popular screen id and an optional bundle in a Single that succeeds immediately, giving
 * parsers a shared fallback navigation result.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils

import android.os.Bundle

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel

import io.reactivex.Single

object DeepLinkParserUtils {
    fun createSinglePopularNavigationModel(bundle: Bundle? = null): Single<DeepLinkNavigationModel> {
        return Single.create {
            it.onSuccess(DeepLinkNavigationModel(R.id.POPULAR_SCREEN, bundle))
        }
    }
}
