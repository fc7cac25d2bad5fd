/*
 * Contract for the network model: one call loads a super express item by id, the other submits bet
 * data for it, and both return an Observable of the wrapped response.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne

import io.reactivex.Observable

interface ISuperExpressItemModel : IModel {

    fun        getSuperExpressItem(id: Int?): Observable<BaseResponse<SuperExpressResponseOne>>
    fun        setSuperExpress(id: Int?, betInfo: HashMap<String, String>): Observable<BaseResponse<SuperExpressResponseOne>>

}
