/*
 * Model contract that confirms an email from its hash code, returning the result as an RxJava
 * Observable of BaseResponse wrapping ConfirmationEmailByLinkResponse.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ConfirmationEmailByLinkResponse
import io.reactivex.Observable

interface IConfirmationEmailByLinkModel :
    IModel {
    fun confirmEmail(emailHashCode: String): Observable<BaseResponse<ConfirmationEmailByLinkResponse>>
}
