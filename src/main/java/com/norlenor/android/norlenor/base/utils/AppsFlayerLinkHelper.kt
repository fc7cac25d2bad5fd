package com.norlenor.android.norlenor.base.utils

/**
 * Process-wide mutable link state; nothing here synchronises access across threads.
 */
object AppsFlayerLinkHelper {
    var link: String? = null
    var transferLink: String? = null
    var oldLink: String = ""
}
