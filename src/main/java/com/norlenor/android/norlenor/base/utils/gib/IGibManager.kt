/*
 * Contract for setting up the SDK session and later changing its headers, session id, user
 * attribute and target URL.
 */
package com.norlenor.android.norlenor.base.utils.gib

import android.content.Context

interface IGibManager {

    /**
     * Takes the header values, the user attribute and session id, and the host that the target URL
     * is built from.
     */
    fun initGibManager(
        userAgentName: String,
        cudValue: String?,
        referrerValue: String,
        applicationContext: Context,
        isAuthorized: Boolean,
        attributeValue: String?,
        analyticsUserIdKey: String,
        gibSessionId: String,
        gibTargetHost: String
    )

    fun resetGibHeadersWithValues(userAgentName: String, cudValue: String)

    fun setGibSessionID(isAuthorized: Boolean, gibSessionId: String)

    fun setUniqueGibSessionID(gibSessionId: String)

    fun setEmptyGibSessionID()

    fun setUniqueUserID(analyticsUserIdKey: String, attributeValue: String)

    fun setEmptyUserID(analyticsUserIdKey: String)

    fun changeTargetUrl(targetUrl: String)
}
