/*
 * Declares the contract for fetching one static information page: the caller passes a page value
 * and gets back a reactive stream of the wrapped server response.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp.managers

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.StaticPagesValues

import io.reactivex.Observable

interface IInfoRestApiManager {
    fun getInfo(type: StaticPagesValues):
            Observable<BaseResponse<StaticInformationResponse>>
}
