/*
 * Matches a link when deepLinkPath appears anywhere in it, ignoring case.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.parsers

interface DeepLinkPathChecker {
    val deepLinkPath: String

    fun checkPath(webLink: String): Boolean {
        return webLink.contains(deepLinkPath, true)
    }
}
