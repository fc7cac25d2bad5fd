/*
 * Declares the model contract that supplies super express data as an Rx Observable of
 * BaseResponse-wrapped SuperExpressResponse values.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponse

import io.reactivex.Observable

interface ISuperExpressModel: IModel {
    fun getSuperExpress(): Observable<BaseResponse<SuperExpressResponse>>
}
