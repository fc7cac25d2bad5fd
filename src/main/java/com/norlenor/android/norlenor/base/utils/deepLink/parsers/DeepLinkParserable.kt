/*
 * Contract for turning a link into a navigation model and for testing, while suspended, whether
 * that would succeed.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel

import io.reactivex.Single

interface DeepLinkParserable {
    fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel>
    suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean
}
