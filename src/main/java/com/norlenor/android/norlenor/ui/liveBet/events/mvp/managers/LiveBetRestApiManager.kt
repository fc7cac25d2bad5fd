package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.services.FavoritesRestApiService
import com.norlenor.android.norlenor.network.services.LiveBetRestApiService
import io.reactivex.Observable

class LiveBetRestApiManager : ILiveBetRestApiManager {
    val service = createService(LiveBetRestApiService::class.java)
    private val favoritesService = createService(FavoritesRestApiService::class.java)
    /**
     * A second LiveBetRestApiService instance; getEvents goes through this one while getPopular
     * and getTemplates go through service.
     */
    private val eventService = createService(LiveBetRestApiService::class.java)

    override fun getEvents(
        sportsId: String,
        champsId: String,
        md: Long?
    ): Observable<BaseResponse<SportsResponse>> {
        // A leading 'e' marks a list of favorite event ids
        return when(sportsId.firstOrNull()) {
            'e' -> {
                favoritesService.getLiveEvents(
                    eventIds = sportsId.drop(1),
                    mbd = md
                )
            }
            else -> {
                // md is sent as firstLoad here, but as mbd on the favorites path.
                eventService.getEvents(
                    id = sportsId,
                    firstLoad = md,
                    champsId = champsId
                )
            }
        }
    }

    override fun getPopular(md: Long?): Observable<BaseResponse<SportsResponse>> {
        return service.getLivePopular(
            firstLoad = md
        )
    }

    override fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>> {
        return service.getTemplates()
    }

    override fun getFavoritesEvents(eventIds: String, md: Long?): Observable<BaseResponse<SportsResponse>> {
        return favoritesService.getLiveEvents(
            eventIds = eventIds,
            mbd = md
        )
    }

}
