/*
 * Fetches payment page data from pages/payments. All three query values have defaults, so a bare
 * call sends p=pays, rev=2 and seg=1.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PaymentsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentsRestApiService {

    @GET("pages/payments")
    fun getPaymentsData(@Query("p") payParam: String = "pays",
                        @Query("rev") revisionVer: Int = 2,
                        @Query("seg") segmentId: String = "1"): Observable<BaseResponse<PaymentsResponse>>

}
