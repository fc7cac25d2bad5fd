/*
 * Network contract used by the presenter; each call returns an RxJava Observable. Code
 * confirmation and resend both emit EmailEditData, while the two news calls emit a subscribe
 * response.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditData
import com.norlenor.android.norlenor.network.response.EmailEditNewsSubscribeResponse
import io.reactivex.Observable

interface IEmailEditConfirmationModel : IModel {
    fun confirmEmail(code: String, emailValue: String): Observable<EmailEditData>

    fun postResendCode(emailValue: String): Observable<EmailEditData>

    fun subscribeToNews(): Observable<EmailEditNewsSubscribeResponse>

    fun unsubscribeFromNews(): Observable<EmailEditNewsSubscribeResponse>
}
