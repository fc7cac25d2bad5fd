/*
 * Contract for handlers that take a deep link string and return nothing.
 */
package com.norlenor.android.norlenor.base.utils.userActionHandler

interface DeepLinkIdentificationUserActionHandler :
    UserActionHandler<String, Unit>
