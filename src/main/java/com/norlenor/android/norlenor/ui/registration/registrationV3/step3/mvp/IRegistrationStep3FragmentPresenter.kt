/*
 * Presenter contract for step three, called by the view: submit the form, load the identification
 * list, or open the populars page.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep3FragmentPresenter: IPresenter<IRegistrationStep3FragmentView, IRegistrationStep3FragmentModel> {
    fun registrationStep3(firstName: String?, surnameValue: String?, subNews: Int?, email: String?)
    fun getIdentList()
    fun openPopularsPage()
}
