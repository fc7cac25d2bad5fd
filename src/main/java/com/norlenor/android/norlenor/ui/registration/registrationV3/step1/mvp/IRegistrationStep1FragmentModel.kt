/*
 * Model contract for step one: it submits phone, birthday and password and emits the server's
 * RegistrationStepsInfo. Every argument may be null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import io.reactivex.Observable

interface IRegistrationStep1FragmentModel : IModel {
    fun registrationStep1(phone: String?, birthday: String?, passwordValue: String?): Observable<RegistrationStepsInfo>
}
