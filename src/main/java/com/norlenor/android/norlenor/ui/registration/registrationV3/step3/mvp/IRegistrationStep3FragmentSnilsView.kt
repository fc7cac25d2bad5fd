/*
 * Declares the view contract for the SNILS screen. It shows an error per field (first name,
 * patronymic, last name, passport series and number), shows loading and the result of the form
 * pre-request, opens links in a browser and redraws from a SetSNILSUIState.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationOnlineFormData
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model.SetSNILSUIState

interface IRegistrationStep3FragmentSnilsView: IView<IRegistrationFragmentSnilsPresenter> {
    fun showFirstNameError(errorMessage: String?)
    fun showPatronymicError(errorMessage: String?)
    fun showLastNameError(errorMessage: String?)
    fun showPassportSeriesError(errorMessage: String?)
    fun showPassportNumberError(errorMessage: String?)
    fun openLinkInBrowser(linkToNavigate: String?)
    /**
     * The response is nullable, so implementations must handle a missing payload.
     */
    fun onPreRequestSuccess(response: IdentificationOnlineFormData?)
    fun preRequestShowLoading()
    /**
     * Redraws the screen from one state object instead of separate setters.
     */
    fun updateUI(state: SetSNILSUIState)
}
