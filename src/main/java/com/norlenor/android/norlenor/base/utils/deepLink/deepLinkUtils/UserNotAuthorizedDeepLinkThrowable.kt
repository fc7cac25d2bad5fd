/*
 * Error type for links refused because the user is not authorized.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils

class UserNotAuthorizedDeepLinkThrowable : Throwable("User not authorized")
