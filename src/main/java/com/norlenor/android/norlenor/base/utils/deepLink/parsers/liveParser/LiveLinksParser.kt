/*
 * Declares conversion of a web link into a typed live-section destination.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser

internal interface LiveLinksParser {
    fun getLiveRoute(webLink: String): LiveParserResult
}
