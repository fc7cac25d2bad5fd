/*
 * Implements the statistics contract by forwarding each request to a StaticInformationService.
 * That service is created once per manager instance through createService, with its second
 * argument set to true.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp.managers

import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse
import com.norlenor.android.norlenor.network.services.StaticInformationService

import io.reactivex.Observable

import javax.inject.Inject

class StatisticsRestApiManager @Inject constructor() : IStatisticsRestApiManager {

    val service: StaticInformationService = createService(StaticInformationService::class.java, true)

    override fun getStatistics(p: String): Observable<BaseResponse<StaticInformationResponse>> {
        // Returns the service's Observable unchanged, with no scheduler or error handling added
        // here.
        return service.getStatistic(p)
    }

}
