/*
 * Error type signalling that parsing needs no follow-up navigation.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils

class NoNeedNavigateAfterLinkParsingThrowable : Throwable("No need navigate after link parsing")
