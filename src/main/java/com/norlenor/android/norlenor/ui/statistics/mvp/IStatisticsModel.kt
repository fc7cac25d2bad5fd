/*
 * Model contract for statistics: one call takes the string the presenter passes as a URL and
 * returns an observable wrapped response.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse

import io.reactivex.Observable

interface IStatisticsModel : IModel {
    fun getStatistics(p: String): Observable<BaseResponse<StaticInformationResponse>>
}
