/*
 * Checks for a segment that is exactly "live" among the link's slash-separated parts.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser

internal class LiveLinkPathCheckerImpl : LiveLinkPathChecker {

    override fun checkPath(link: String): Boolean = link.split("/").contains("live")

}
