/*
 * Declares how statistics are fetched: one string argument in, an RxJava Observable of a wrapped
 * StaticInformationResponse out.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse

import io.reactivex.Observable

interface IStatisticsRestApiManager {
    fun getStatistics(p: String): Observable<BaseResponse<StaticInformationResponse>>
}
