/*
 * Presenter contract for the first registration step, covering lifecycle start and stop, checking
 * a RegistrationModel, supplying the free-bet banner source, and cancelling or retrying a request.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel

interface IRegistrationStep1FragmentPresenterIApi : IPresenter<IRegistrationStep1FragmentViewIApi, IModel> {

    fun onStart()
    fun onStop()
    fun registrationDataCheck(regModel: RegistrationModel)
    fun getHtmlForBanner(): FreebetsHtmlDataSource

    fun cancelRequest()
    fun retryRequest()
}
