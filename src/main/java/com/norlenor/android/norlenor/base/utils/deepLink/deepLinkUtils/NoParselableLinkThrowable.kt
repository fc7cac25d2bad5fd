/*
 * Error type marking a link that the deep link parsers cannot handle.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils

class NoParselableLinkThrowable : Throwable("Link is not parserable.")
