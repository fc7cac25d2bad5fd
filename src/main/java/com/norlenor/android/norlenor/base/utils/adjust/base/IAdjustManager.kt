/*
 * Contract for sending Adjust attribution data with ad IDs and a token. It reports first sends and
 * resends through separate success and failure callbacks, and initAdjustManager returns lifecycle
 * callbacks for the Application to register.
 */
package com.norlenor.android.norlenor.base.utils.adjust.base

import android.app.Application
import com.adjust.sdk.AdjustAttribution

interface IAdjustManager {
    fun sendAdjustData(
        googleAdId: String?,
        openAdId: String?,
        adjustAttribution: AdjustAttribution,
        adjustToken: String?,
        isNeedsToResendData: Boolean
    )

    fun onAdjustReSendDataSuccess()
    fun onAdjustReSendDataFail()
    fun onAdjustSendDataSuccess()
    fun onAdjustSendDataFail()
    fun initAdjustManager(): Application.ActivityLifecycleCallbacks
}
