/*
 * Declares two REST calls, each returning an RxJava Observable that emits a BaseResponse wrapping
 * the typed payload; getEvents takes an optional md value.
 */
package com.norlenor.android.norlenor.ui.newLive.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

interface INewLiveBetRestApiManager {

    fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>>

    fun getEvents(md: Long?): Observable<BaseResponse<SportsResponse>>
}
