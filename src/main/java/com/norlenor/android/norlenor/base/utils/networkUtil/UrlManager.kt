/*
 * Declares a way to open a link and report whether it opened.
 */
package com.norlenor.android.norlenor.base.utils.networkUtil

interface UrlManager {
    fun openUrl(link: String) : Boolean
}
