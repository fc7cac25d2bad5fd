/*
 * Declares the network contract for live-bet screens. Each call returns an RxJava Observable of a
 * BaseResponse carrying events, popular events, templates or favorite events.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import io.reactivex.Observable

interface ILiveBetRestApiManager {
    fun getEvents(sportsId: String, champsId: String, md: Long?): Observable<BaseResponse<SportsResponse>>
    /**
     * md defaults to null, so callers may omit it.
     */
    fun getPopular(md: Long? = null): Observable<BaseResponse<SportsResponse>>
    fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>>
    fun getFavoritesEvents(eventIds: String, md: Long?): Observable<BaseResponse<SportsResponse>>
}
