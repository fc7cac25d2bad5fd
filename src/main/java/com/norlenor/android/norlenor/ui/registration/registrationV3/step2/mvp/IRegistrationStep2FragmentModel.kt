/*
 * Contract for the step-2 data source: submitting the check code, password and promo code, and
 * requesting a code, each emitting the server's step info through an Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo

import io.reactivex.Observable

interface IRegistrationStep2FragmentModel:IModel {

    fun registrationStep2(
        phone: String?,
        checkCode: String?,
        secure: String?,
        password: String?,
        promoCode: String?
    ): Observable<RegistrationStepsInfo>

    fun getRequestCode(
        phone: String?,
        secure: String?
    ): Observable<RegistrationStepsInfo>
}
