/*
 * Declares the model contract for registration step two. It sends the phone, check code and secure
 * value, or requests a code, and returns an Observable of optional RegistrationStepsInfo.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo

import io.reactivex.Observable

interface IRegistrationStep2FragmentModel : IModel {
    fun registrationStep2(phone: String?, checkCode: String?, secure: String?): Observable<RegistrationStepsInfo?>
    fun getCode(secure: String?): Observable<RegistrationStepsInfo?>
}
