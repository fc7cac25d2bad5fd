/*
 * Declares the network call that fetches championships for a sport, returning an Observable of
 * SportsResponse wrapped in BaseResponse.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SportsResponse

import io.reactivex.Observable

interface ILineChampsRestApiManager {
    fun getLineChamps(sportId: String?): Observable<BaseResponse<SportsResponse>>
}
