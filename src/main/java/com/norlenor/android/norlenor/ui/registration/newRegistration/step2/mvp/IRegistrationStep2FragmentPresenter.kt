/*
 * Declares the presenter actions: submit a check code or request a code; the presenter must itself
 * supply the phone and secure values the model needs.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep2FragmentPresenter :
    IPresenter<IRegistrationStep2FragmentView, IRegistrationStep2FragmentModel> {
    fun registrationStep2(checkCode: String?)
    fun getCode()
}
