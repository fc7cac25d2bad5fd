/*
 * Contract for the step-one registration request: it takes phone, birthday and promo values, all
 * nullable, and returns an Observable of the server's RegistrationStepsInfo.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import io.reactivex.Observable

interface IRegistrationStep1FragmentModel : IModel {
    fun registrationStep1(
        phone: String?
        , birthday: String?
        , promo: String?
    ): Observable<RegistrationStepsInfo>
}
