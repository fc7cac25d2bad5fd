/*
 * Wraps the two email-edit service requests as Observables for the presenter. Each request is
 * passed through checkNetworkIsConnected, subscribed on the IO scheduler and given to
 * checkGlobalError. It is then unwrapped from its BaseResponse so that callers receive only the
 * payload.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditData
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditPreRequestData
import com.norlenor.android.norlenor.network.services.EmailEditService
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EmailEditModel @Inject
constructor(
    var emailService: EmailEditService
) : IEmailEditModel {


    // Under RxJava, an exception thrown by checkGlobalError inside the map step reaches
    // subscribers as onError rather than as a value.
    override fun dataPreRequest(): Observable<EmailEditPreRequestData> {
        return checkNetworkIsConnected(emailService.dataPreRequest())
            .subscribeOn(Schedulers.io())
            .map { result: BaseResponse<EmailEditPreRequestData> ->
                val error = result.data?.error
                checkGlobalError(result.data)
                return@map result
            }
            .map<EmailEditPreRequestData> { return@map it.data }
    }

    // Uses the same chain as dataPreRequest, with emailValue passed to the service unchanged.
    override fun postEditEmail(emailValue: String): Observable<EmailEditData> {
        return checkNetworkIsConnected(emailService.postEditEmail(emailValue))
            .subscribeOn(Schedulers.io())
            .map { result ->
                val error = result.data?.error
                checkGlobalError(result.data)
                return@map result
            }
            .map<EmailEditData> { return@map it.data }
    }
}
