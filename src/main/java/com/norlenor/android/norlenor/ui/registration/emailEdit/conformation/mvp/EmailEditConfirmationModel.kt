/*
 * Turns the email-change confirmation, newsletter subscribe and unsubscribe, and code-resend
 * requests into Observables. All four methods follow the same steps: the service call is wrapped
 * by checkNetworkIsConnected and subscribed on the IO scheduler. The response's data is then
 * passed to checkGlobalError, and the inner data is emitted. No mutable state is shared; the only
 * shared members are the two injected services and two fixed parameter values.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp

import android.content.Context
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.mvp.IsOnlineInfoDataClass
import com.norlenor.android.norlenor.dataClasses.emailedit.EmailEditData
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.EmailEditNewsSubscribeResponse
import com.norlenor.android.norlenor.network.services.EmailEditConfirmationService
import com.norlenor.android.norlenor.network.services.EmailEditService
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Both services come in through constructor injection: emailService handles confirmation and the
 * news calls, while emailEditService handles postResendCode.
 */
class EmailEditConfirmationModel @Inject constructor(var emailService: EmailEditConfirmationService, var emailEditService: EmailEditService): IEmailEditConfirmationModel {
    /**
     * Subscribe and unsubscribe call the same postSubscribeOrUnsubscribeNews request, and only
     * this argument (1 versus 2) tells them apart.
     */
    private val subToNewsParamValue = 1
    private val unSubToNewsParamValue = 2
    override fun confirmEmail(code: String, emailValue: String): Observable<EmailEditData> {
        // subscribeOn(Schedulers.io()) moves the subscription, and so the request, onto the IO
        // pool; the caller decides which thread observes the results.
        return checkNetworkIsConnected<BaseResponse<EmailEditData>>(emailService.postConfirmEmail(code, emailValue))
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                // This unwraps the body; in RxJava 2 a null data value here ends the stream with a
                // NullPointerException instead of emitting an item.
                it.data
            }
    }

    override fun subscribeToNews(): Observable<EmailEditNewsSubscribeResponse> {
        return checkNetworkIsConnected<BaseResponse<EmailEditNewsSubscribeResponse>>(emailService.postSubscribeOrUnsubscribeNews(subToNewsParamValue))
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                it.data
            }
    }

    override fun unsubscribeFromNews(): Observable<EmailEditNewsSubscribeResponse> {
        return checkNetworkIsConnected<BaseResponse<EmailEditNewsSubscribeResponse>>(emailService.postSubscribeOrUnsubscribeNews(unSubToNewsParamValue))
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                it.data
            }
    }

    override fun postResendCode(emailValue: String): Observable<EmailEditData> {
        // Resending the code sends the same address to postEditEmail again, reusing the edit-email
        // request.
        return checkNetworkIsConnected<BaseResponse<EmailEditData>>(emailEditService.postEditEmail(emailValue))
            .subscribeOn(Schedulers.io())
            .map {
                it.data?.error
                checkGlobalError(it.data)
                it
            }
            .map {
                it.data
            }
    }
}
