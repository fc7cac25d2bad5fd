/*
 * Declares the model call that submits the step-five email and emits the nullable registration
 * step info from the response.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo

import io.reactivex.Observable

interface IRegistrationStep5FragmentModel: IModel {
    fun sendEmail(eMailValue: String?): Observable<RegistrationStepsInfo?>
}
