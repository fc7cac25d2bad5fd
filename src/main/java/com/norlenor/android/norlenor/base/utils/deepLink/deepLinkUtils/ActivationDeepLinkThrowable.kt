/*
 * Error type for a deep link that lacks its uid and code.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils

class ActivationDeepLinkThrowable : Throwable("Deep link not contains uid and code")
