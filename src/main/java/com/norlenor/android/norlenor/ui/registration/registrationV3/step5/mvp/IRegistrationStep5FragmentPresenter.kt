/*
 * The presenter contract for step five has one action, which submits the entered email and accepts
 * null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep5FragmentPresenter: IPresenter<IRegistrationStep5FragmentView, IRegistrationStep5FragmentModel> {
    fun sendEmail(eMailValue: String?)
}
