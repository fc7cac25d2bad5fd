/*
 * Fetches a static information page by passing the call on to a network service. The service is
 * built once for each manager instance, and the page value is reduced to its pageId before the
 * request.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers

import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse
import com.norlenor.android.norlenor.network.services.StaticInformationService
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.StaticPagesValues

import io.reactivex.Observable

import javax.inject.Inject

class InfoRestApiManager @Inject constructor() : IInfoRestApiManager {
    /**
     * Built when the manager is constructed, so every getInfo call on the same instance reuses
     * this service object.
     */
    val service = createService(StaticInformationService::class.java)
    override fun getInfo(type: StaticPagesValues): Observable<BaseResponse<StaticInformationResponse>> {
        return service.getInfo(type.pageId)
    }
}
