/*
 * Sends one set of attribution and device identifiers to AdjustManagerService.sendAdjustLinkData
 * and returns that call's Observable of BaseResponse after passing it through
 * checkNetworkIsConnected. The service comes in through the injected constructor, and no state is
 * kept between calls.
 */
package com.norlenor.android.norlenor.base.utils.adjust.implementation

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.utils.adjust.base.IAdjustModel
import com.norlenor.android.norlenor.network.response.adjust.SendAdjustDataResponse
import com.norlenor.android.norlenor.network.services.AdjustManagerService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The injected service is the only field, so nothing is cached or read back from one send to the
 * next.
 */
class AdjustModelImplementation @Inject constructor(
    private val service: AdjustManagerService
) : IAdjustModel {
    /**
     * Takes seventeen values: every one is a nullable String except tsChange, which is a non-null
     * Long. There is no check or default here, so what goes out is exactly what the caller gave.
     */
    override fun sendAdjustLinkData(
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
        tsChange: Long,
        devId: String?,
        sentryId: String?,
        deviceId: String?
    ): Observable<BaseResponse<SendAdjustDataResponse>> {
        // Every argument keeps its own name. Nulls are passed through unchanged.
        return checkNetworkIsConnected(service.sendAdjustLinkData(
            googleAdId = googleAdId,
            openAdId = openAdId,
            adjustId = adjustId,
            campaignName = campaignName,
            adGroupValue = adGroupValue,
            creativeValue = creativeValue,
            labelValue = labelValue,
            firebaseTokenId = firebaseTokenId,
            adjustToken = adjustToken,
            dcpAgency = dcpAgency,
            trackerName = trackerName,
            trackerToken = trackerToken,
            isOrganic = isOrganic,
            tsChange = tsChange,
            devId = devId,
            sentryId = sentryId,
            deviceId = deviceId
        ))
    }
}
