/*
 * Model contract for the splash screen, with one reactive request.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse

import io.reactivex.Observable

interface ISplashActivityModel : IModel {
    /**
     * Emits the templates response inside the shared base response wrapper.
     */
    fun getTemplates(): Observable<BaseResponse<MainTemplatesResponse>>
}
