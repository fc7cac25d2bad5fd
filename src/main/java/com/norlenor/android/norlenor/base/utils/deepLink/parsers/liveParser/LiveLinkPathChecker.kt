/*
 * Declares a check on whether a link's path targets the live section.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers.liveParser

internal interface LiveLinkPathChecker {
    fun checkPath(link: String): Boolean
}
