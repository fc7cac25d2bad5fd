/*
 * Model contract: submits a phone and birthday and emits the server's registration step info
 * through an Observable.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo

import io.reactivex.Observable

interface IRegistrationStep1FragmentModel : IModel {
    fun registrationStep1(phone:String, birthday:String): Observable<RegistrationStepsInfo>
}
