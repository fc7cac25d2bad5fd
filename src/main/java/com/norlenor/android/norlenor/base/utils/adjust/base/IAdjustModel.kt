/*
 * Model contract for the Adjust flow: it inherits IModel's helpers, marks the connectivity checks
 * deprecated without changing their inherited behaviour, and sends attribution link data as an
 * Observable of BaseResponse wrapping SendAdjustDataResponse.
 */
package com.norlenor.android.norlenor.base.utils.adjust.base

import android.content.Context
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IsOnlineInfoDataClass
import com.norlenor.android.norlenor.network.response.adjust.SendAdjustDataResponse
import io.reactivex.Observable

interface IAdjustModel : IModel {
    /**
     * Only adds the deprecation mark; the body delegates to the IModel default, so implementers
     * need not override it.
     */
    @Deprecated("Необходимо использовать NetworkConnectionChecker")
    override fun <T> checkNetworkIsConnected(observable: Observable<T>): Observable<T> {
        return super.checkNetworkIsConnected(observable)
    }

    @Deprecated("Необходимо использовать NetworkConnectionChecker")
    override fun isOnline(context: Context): IsOnlineInfoDataClass {
        return super.isOnline(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Every field except tsChange is nullable, so callers may pass attribution values they could
     * not obtain.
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
        tsChange: Long,
        devId: String?,
        sentryId: String?,
        deviceId: String?
    ): Observable<BaseResponse<SendAdjustDataResponse>>

}
