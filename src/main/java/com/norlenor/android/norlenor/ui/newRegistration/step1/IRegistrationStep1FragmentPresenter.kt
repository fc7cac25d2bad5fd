/*
 * Presenter contract for registration step 1, binding its view and model types and exposing the
 * submit action.
 */
package com.norlenor.android.norlenor.ui.newRegistration.step1

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep1FragmentPresenter :
    IPresenter<IRegistrationStep1FragmentView, IRegistrationStep1FragmentModel> {
    fun registrationStep1(phone: String, birthday: String)
}
