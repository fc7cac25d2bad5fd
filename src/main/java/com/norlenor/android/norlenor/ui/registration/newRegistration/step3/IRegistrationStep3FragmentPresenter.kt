/*
 * Presenter contract for registration step 3; unlike the model call it takes no secure value, and
 * it can also navigate to the populars page.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step3

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep3FragmentPresenter :
    IPresenter<IRegistrationStep3FragmentView, IRegistrationStep3FragmentModel> {
    fun registrationStep3(
        login: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        secondName: String?,
        subNews: Int?,
        email: String?
    )

    fun openPopularsPage()
}
