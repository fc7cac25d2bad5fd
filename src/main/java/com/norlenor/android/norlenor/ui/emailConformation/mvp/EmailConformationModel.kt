/*
 * Sends the confirmation request. The service call is wrapped by checkNetworkIsConnected,
 * subscribed on a new thread and observed on the Android main thread. Each response is passed to
 * checkGlobalError and then returned unchanged to the presenter.
 */
package com.norlenor.android.norlenor.ui.emailConformation.mvp

import com.norlenor.android.norlenor.dataClasses.EmailConformationData
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.createService
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.services.EmailConformationService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EmailConformationModel @Inject constructor() : IEmailConformationModel {

    private val service = createService(EmailConformationService::class.java, true)

    override fun confirmEmail(
        paramUID: String?,
        verifyCode: String?,
        promoCode: String?
    ): Observable<BaseResponse<EmailConformationData>> = checkNetworkIsConnected(
        service.postConfirmEmail(paramUID, verifyCode, promoCode)
    ).subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .map { serverResponse ->
            serverResponse.data?.error
            // An exception thrown inside map ends the stream through onError, which the
            // presenter's error callback handles.
            checkGlobalError(serverResponse.data)
            return@map serverResponse
        }
}
