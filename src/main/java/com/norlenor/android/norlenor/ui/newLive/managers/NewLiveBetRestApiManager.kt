/*
 * Implements the REST contract by forwarding each call unchanged to the injected
 * NewLiveBetRestApiService, so the Observables it returns are exactly those the service produces.
 * It adds no caching, mapping or error handling.
 */
package com.norlenor.android.norlenor.ui.newLive.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService

import io.reactivex.Observable
import javax.inject.Inject

/**
 * The service is supplied through constructor injection via javax.inject.
 */
class NewLiveBetRestApiManager @Inject constructor(private val service: NewLiveBetRestApiService) : INewLiveBetRestApiManager {

    override fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>> {
        return service.getTemplates()
    }

    /**
     * A null md is passed to the service unchanged.
     */
    override fun getEvents(md: Long?): Observable<BaseResponse<SportsResponse>> {
        return service.getEvents(md)
    }


}
