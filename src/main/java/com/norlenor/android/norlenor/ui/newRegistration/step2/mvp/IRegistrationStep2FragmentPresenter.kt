/*
 * Presenter contract for registration step two: the view passes only the check code, and getCode
 * takes no arguments.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep2FragmentPresenter : IPresenter<IRegistrationStep2FragmentView, IRegistrationStep2FragmentModel> {
    fun registrationStep2(checkCode: String?)
    fun getCode()
}
