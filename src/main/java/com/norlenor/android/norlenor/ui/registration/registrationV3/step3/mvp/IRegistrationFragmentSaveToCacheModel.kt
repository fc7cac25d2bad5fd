/*
 * Declares the contract for a model that fetches online-form data ahead of the form and sends
 * collected identification data to a server-side cache, each as an RxJava Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base.OnlineFormTransferDataContainer

import io.reactivex.Observable

interface IRegistrationFragmentSaveToCacheModel {
    /**
     * RegistrationFragmentSaveToCacheModelImpl implements this by emitting only the response's
     * data payload.
     */
    fun getDataPreRequest(): Observable<IdentificationOnlineFormData>
    fun sendDataToCache(onlineFormTransferDataContainer: OnlineFormTransferDataContainer):
            Observable<IdentificationSetTypeResponse>
}
