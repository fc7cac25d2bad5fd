/*
 * Contract for routing web links to screens and checking whether a link can be handled.
 */
package com.norlenor.android.norlenor.base.utils.deepLink

interface DeepLinkParserManager {

    fun parseWebLink(webLink: String, isNeedToOpenPopularByDefault: Boolean = false)

    fun checkUrlCanBeParsed(webLink: String): Boolean

    suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean
}
