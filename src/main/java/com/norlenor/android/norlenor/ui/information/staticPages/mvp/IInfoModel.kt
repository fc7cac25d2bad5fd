/*
 * Contract for the model that loads one static page, chosen by a StaticPagesValues entry, as an Rx
 * stream of the server's wrapped response.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse

import io.reactivex.Observable

interface IInfoModel: IModel {
    fun getInfo(type: StaticPagesValues): Observable<BaseResponse<StaticInformationResponse>>
}
