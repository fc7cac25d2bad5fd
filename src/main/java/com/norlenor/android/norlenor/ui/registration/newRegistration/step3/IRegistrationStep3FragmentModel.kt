/*
 * Model contract for the third registration step: it takes the entered account fields plus the
 * secure value and emits the server's step result, which may be null.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import io.reactivex.Observable

interface IRegistrationStep3FragmentModel : IModel {
    fun registrationStep3(
        login: String?,
        password: String?,
        secure: String?,
        firstName: String?,
        lastName: String?,
        secondName: String?,
        subNews: Int?,
        email: String?
    ): Observable<RegistrationStepsInfo?>
}
