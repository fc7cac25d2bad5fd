/*
 * Declares the presenter contract for the identification-method page, which drives
 * IRegistrationStep3FragmentViewIApi. It covers loading and retrying, choosing an
 * IdentificationType, opening pages and recording whether the user has just registered.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.model.IdentificationType

interface IRegistrationStep3FragmentPresenterIApi: IPresenter<IRegistrationStep3FragmentViewIApi, IModel> {
    fun sendOnButtonClickEvent()
    fun retryRequest()
    /**
     * level defaults to null, so callers may pass only the type.
     */
    fun selectIdentificationMethod(identType: IdentificationType, level: Int? = null)
    fun isUserJustRegistered(justRegistered: Boolean)
    fun openPopularsPage()
    fun getIdentificationMethods()
}
