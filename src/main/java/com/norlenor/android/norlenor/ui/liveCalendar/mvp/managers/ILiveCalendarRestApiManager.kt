/*
 * Declares how the live calendar's sports data for a date string is fetched as an Rx stream.
 */
package com.norlenor.android.norlenor.ui.liveCalendar.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

interface ILiveCalendarRestApiManager {
    fun getLiveCalendar(date: String) : Observable<BaseResponse<SportsResponse>>
}
