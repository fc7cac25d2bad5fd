/*
 * Presenter contract for registration step one, binding its view and model types and exposing one
 * submit action.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step1

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep1FragmentPresenter :
    IPresenter<IRegistrationStep1FragmentView, IRegistrationStep1FragmentModel> {
    fun registrationStep1(
        phone: String?
        , birthday: String?
        , promo: String?
    )
}
