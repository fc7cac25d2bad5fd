/*
 * Declares what the step-2 registration view may call on its presenter: start and stop hooks,
 * checking or sending a code, passing in the registration model, and retrying.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel

interface IRegistrationStep2FragmentPresenterIApi : IPresenter<IRegistrationStep2FragmentViewIApi, IModel> {

    fun onStart()
    fun onStop()
    fun checkCode(code: String)
    fun sendCode()
    fun setRegModel(registrationModel: RegistrationModel)
    fun retryRequest()
}
