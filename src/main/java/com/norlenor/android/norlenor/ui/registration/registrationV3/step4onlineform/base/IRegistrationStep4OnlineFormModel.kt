/*
 * Data-layer contract for the online identification form. Every call returns an RxJava Observable,
 * so work runs when it is subscribed. Both send methods take the same
 * OnlineFormTransferDataContainer and differ in the shape of their results.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationSetTypeModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationSetTypeResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import io.reactivex.Observable

interface IRegistrationStep4OnlineFormModel : IModel {

    /**
     * The result comes wrapped in RegistrationResult, which carries an IdentificationSetTypeModel.
     */
    fun sendFromData(
        onlineFormTransferDataContainer: OnlineFormTransferDataContainer
    ): Observable<RegistrationResult<IdentificationSetTypeModel>>

    /**
     * Takes no input and emits the form data without a RegistrationResult wrapper.
     */
    fun formDataPreRequest(): Observable<IdentificationOnlineFormData>

    /**
     * Emits the raw IdentificationSetTypeResponse rather than a mapped model.
     */
    fun sendFormDataToCache(onlineFormTransferDataContainer: OnlineFormTransferDataContainer)
        : Observable<IdentificationSetTypeResponse>

}
