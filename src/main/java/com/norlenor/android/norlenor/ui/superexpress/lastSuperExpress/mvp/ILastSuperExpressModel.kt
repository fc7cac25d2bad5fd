/*
 * Data-access contract for the last super express screen. Each call returns an Rx Observable of
 * the server's BaseResponse wrapper. The list request yields SuperExpressResponse, while the
 * last-item and win requests share the SuperExpressResponseOne payload.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne

import io.reactivex.Observable

interface ILastSuperExpressModel : IModel {
    fun getLastSuperExpress(id : Int, type : Int): Observable<BaseResponse<SuperExpressResponse>>
    fun getLastItemSuperExpress(page : Int, type : Int): Observable<BaseResponse<SuperExpressResponseOne>>
    fun getWinSuperExpress(id : Int, page : Int): Observable<BaseResponse<SuperExpressResponseOne>>
}
