/*
 * Retrofit interface with a single GET call that emits the loyalty program info, wrapped in
 * BaseResponse, as an RxJava Observable.
 */
package com.norlenor.android.norlenor.network.services.loyaltyProgram

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface LoyaltyProgramService {

    @GET("user/loyal/info/online")
    fun loadProgramInfo(): Observable<BaseResponse<LoyaltyProgramResponse>>
}
