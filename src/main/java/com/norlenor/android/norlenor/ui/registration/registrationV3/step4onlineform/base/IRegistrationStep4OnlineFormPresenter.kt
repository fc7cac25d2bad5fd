/*
 * Presenter contract that mirrors the model's three operations. Each method returns Unit, so any
 * outcome must reach the screen through the view it is bound to.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface IRegistrationStep4OnlineFormPresenter : IPresenter<IRegistrationStep4OnlineFormView,
        IRegistrationStep4OnlineFormModel> {

    fun sendFromData(onlineFormTransferDataContainer: OnlineFormTransferDataContainer)

    fun formDataPreRequest()

    fun sendFormDataToCache(onlineFormTransferDataContainer: OnlineFormTransferDataContainer)

}
