/*
 * Presenter contract that a manager is attached to. It fetches advertising IDs for an attribution
 * and sends link data, and an isDataResending flag separates first sends from resends.
 */
package com.norlenor.android.norlenor.base.utils.adjust.base

import com.adjust.sdk.AdjustAttribution

interface IAdjustPresenter {
    fun attachManager(manager: IAdjustManager)

    /**
     * Takes the same values as IAdjustManager.sendAdjustData except the two ad IDs.
     */
    fun getAdvertisingID(
        adjustAttribution: AdjustAttribution,
        adjustToken: String?,
        isNeedsToResendData: Boolean
    )

    /**
     * Takes the fields of IAdjustModel.sendAdjustLinkData plus isDataResending.
     */
    fun sendAdjustLinkData(
        googleAdId: String?,
        openAdId: String?,
        adjustId: String?,
        campaignName: String?,
        adGroupValue: String?,
        creativeValue: String?,
        labelValue: String?,
        firebaseTokenId: String?,
        adjustToken: String?,
        dcpAgency: String?,
        trackerName: String?,
        trackerToken: String?,
        isOrganic: String?,
        isDataResending: Boolean,
        tsChange: Long,
        devId: String?,
        sentryId: String?,
        deviceId: String?
    )
}
