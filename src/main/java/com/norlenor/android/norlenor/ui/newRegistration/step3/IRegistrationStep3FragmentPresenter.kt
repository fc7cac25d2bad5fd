/*
 * Presenter contract for step three; callers pass form fields without the secure token, which the
 * implementation supplies, and may request the populars screen.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step3

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep3FragmentPresenter : IPresenter<IRegistrationStep3FragmentView, IRegistrationStep3FragmentModel>{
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
