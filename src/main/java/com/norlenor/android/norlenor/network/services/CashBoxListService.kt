/*
 * Declares one GET call for the cash box list. Both arguments have fixed defaults, so getCashBox()
 * sends merge=1 and rev=1.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CashBoxListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CashBoxListService {

    @GET("cashbox/list")
    fun getCashBox(@Query("merge") merge: Int = 1, @Query("rev") rev: Int = 1)
            : Observable<BaseResponse<CashBoxListResponse>>

}
