/*
 * Data contract for registration step three. It submits the name, surname, subNews value and
 * email, and fetches the identification types, each as an RxJava Observable.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.IdentificationTypesList
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo

import io.reactivex.Observable

interface IRegistrationStep3FragmentModel: IModel {
    fun registrationStep3(firstName: String?, surnameValue: String?, subNews: Int?, email: String?): Observable<RegistrationStepsInfo>
    fun getIdentList(): Observable<IdentificationTypesList>
}
