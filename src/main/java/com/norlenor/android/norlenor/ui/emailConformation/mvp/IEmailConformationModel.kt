/*
 * Contract for the confirmation request. It takes uid, code and promo values, any of which may be
 * null, and returns an observable server response.
 */
package com.norlenor.android.norlenor.ui.emailConformation.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.EmailConformationData
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse

import io.reactivex.Observable

interface IEmailConformationModel : IModel {
    fun confirmEmail(paramUID: String?, verifyCode: String?, promoCode: String?): Observable<BaseResponse<EmailConformationData>>
}
