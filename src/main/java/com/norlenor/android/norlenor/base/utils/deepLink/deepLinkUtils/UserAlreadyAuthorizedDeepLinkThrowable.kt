/*
 * Error type for links refused because the user is already authorized.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.deepLinkUtils

class UserAlreadyAuthorizedDeepLinkThrowable : Throwable("User already authorized")
