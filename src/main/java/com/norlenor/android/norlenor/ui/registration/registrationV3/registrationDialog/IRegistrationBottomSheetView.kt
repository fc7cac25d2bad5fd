/*
 * Callbacks the presenter drives during a document load. Progress is shown, then hidden, around
 * each request, and the outcome arrives as document info, an error or a timeout.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.RegistrationDocumentEntity

interface IRegistrationBottomSheetView :
    IView<IRegistrationBottomSheetPresenter> {
    fun showError(message: String?)
    fun showInfo(registrationAgreementDocumentEntity: RegistrationDocumentEntity)
    fun showProgress()
    fun showCupisSwitchTimeout(message: String?, timerValue: Int)
    fun showCompanySwitchTimeout(message: String?, timerValue: Int)
    fun hideProgress()
}
