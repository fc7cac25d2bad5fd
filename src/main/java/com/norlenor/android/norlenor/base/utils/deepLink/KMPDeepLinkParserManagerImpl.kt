/*
 * Answers whether any provided deep link parser reports it can parse a link correctly,
 * implementing the KMPDeepLinkParserManager contract.
 */
package com.norlenor.android.norlenor.base.utils.deepLink

import bc.modules.features.api.deeplink.KMPDeepLinkParserManager
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.providers.DeepLinkParsersProvider

class KMPDeepLinkParserManagerImpl(provider: DeepLinkParsersProvider) : KMPDeepLinkParserManager {

    /**
     * Resolved lazily on the first check rather than at construction.
     */
    private val parsers: List<DeepLinkParser> by lazy { provider.provideParsers()}
    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return parsers.any { parser ->
            parser.checkDeeplinkCanBeParsedCorrectly(webLink)
        }
    }

}
