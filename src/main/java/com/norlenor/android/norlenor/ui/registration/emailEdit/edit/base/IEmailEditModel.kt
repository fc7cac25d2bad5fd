/*
 * Data source for the presenter: both requests return RxJava Observables, one submitting the new
 * address and one loading the screen's initial state.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditData
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditPreRequestData
import io.reactivex.Observable

interface IEmailEditModel: IModel {
    fun postEditEmail(emailValue: String): Observable<EmailEditData>
    fun dataPreRequest(): Observable<EmailEditPreRequestData>
}
