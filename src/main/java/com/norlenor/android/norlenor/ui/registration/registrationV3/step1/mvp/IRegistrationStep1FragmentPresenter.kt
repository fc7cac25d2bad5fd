/*
 * Presenter contract for step one: one action submits phone, birthday and password and reports the
 * outcome through the attached view.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep1FragmentPresenter : IPresenter<IRegistrationStep1FragmentView, IRegistrationStep1FragmentModel> {
    fun registrationStep1(phone: String?, birthday: String?, passwordValue: String?)
}
