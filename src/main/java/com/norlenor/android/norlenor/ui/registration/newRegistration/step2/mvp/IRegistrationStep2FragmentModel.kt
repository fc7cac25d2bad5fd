/*
 * Declares two model calls: one sends phone, check code and secure value, the other requests a
 * code with the secure value, both emitting RegistrationStepsInfo.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo

import io.reactivex.Observable

interface IRegistrationStep2FragmentModel : IModel {
    fun registrationStep2(phone: String?, checkCode: String?, secure: String?): Observable<RegistrationStepsInfo>
    fun getCode(secure: String?): Observable<RegistrationStepsInfo>
}
