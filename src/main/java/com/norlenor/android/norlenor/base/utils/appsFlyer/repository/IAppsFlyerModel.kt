/*
 * Declares how link attribution values and custom parameters are sent, returning an Observable of
 * the server's BaseResponse that wraps AppsFlyerResponseData.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer.repository

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.AppsFlyerResponseData
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable

interface IAppsFlyerModel : IModel {
    fun sendLinkData(
        icmID: String,
        refCode: String,
        clickID: String,
        subID: String,
        widgetID: String,
        teaserID: String,
        customParams: Map<String, String>
    ): Observable<BaseResponse<AppsFlyerResponseData>>
}
