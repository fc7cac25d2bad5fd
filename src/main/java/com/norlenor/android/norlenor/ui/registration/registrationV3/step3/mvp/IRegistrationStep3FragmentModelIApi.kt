/*
 * Declares the model contract for step three of registration, which submits name, surname, a
 * subNews value and email and emits RegistrationStepsInfo.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo

import io.reactivex.Observable

interface IRegistrationStep3FragmentModelIApi: IModel {
    /**
     * Every parameter is nullable, and the implementation passes each one to RegistrationV3Service
     * unchanged.
     */
    fun registrationStep3(
        firstName: String?,
        surnameValue: String?,
        subNews: Int?,
        email: String?
    ): Observable<RegistrationStepsInfo>
}
