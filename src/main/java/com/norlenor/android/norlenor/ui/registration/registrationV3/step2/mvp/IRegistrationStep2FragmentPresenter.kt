/*
 * Presenter contract for step 2: a form submission taking code, password and promo code, and a
 * request for a code.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep2FragmentPresenter : IPresenter<IRegistrationStep2FragmentView,IRegistrationStep2FragmentModel> {

    fun registrationStep2(
        checkCode: String?,
        password: String?,
        promoCode: String?
    )

    fun getRequestCode()
}
