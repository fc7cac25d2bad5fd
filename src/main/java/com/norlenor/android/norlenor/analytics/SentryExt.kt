/*
 * Sets the given user id as Sentry's current user; runCatching turns any exception thrown inside
 * the block into a failed Result instead of letting it reach the caller.
 */
package com.norlenor.android.norlenor.analytics

import io.sentry.Sentry
import io.sentry.protocol.User

private const val ANDROID_ID_KEY = "AndroidId"
private const val CUD_KEY = "cud"

fun setSentryUserId(androidId: String?, cud: String, userId: String) =
    runCatching {
        val user = User().apply {
            id = userId
        }

        val tags = mutableMapOf<String, String>().apply {
            if (androidId != null) {
                put(ANDROID_ID_KEY, androidId)
            }
            put(CUD_KEY, cud)
        }

        Sentry.setUser(user)
    }
