/*
 * Declares two GET calls that take the same four nullable query parameters. One calls the off path
 * and the other the on_air path, and both return SymbResponse. Null arguments are omitted from the
 * URL.
 */
package com.norlenor.android.norlenor.network.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SymbResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FastBetService {

    @GET("off/symb")
    fun getLineSymb(@Query("id") id: String?,
                    @Query("id_ev") id_ev: String?,
                    @Query("pos") pos: String?,
                    @Query("lvt") lvt: String?)
            : Observable<BaseResponse<SymbResponse>>

    @GET("on_air/symb")
    fun getLiveSymb(@Query("id") id: String?,
                    @Query("id_ev") id_ev: String?,
                    @Query("pos") pos: String?,
                    @Query("lvt") lvt: String?)
            : Observable<BaseResponse<SymbResponse>>

}
