/*
 * Declares what the step-four registration screen must render. This covers upload states for the
 * passport, passport registration and passport selfie documents, the INN and SNILS inputs and the
 * send button's enabled state. It also covers the loading, retry, timeout, tech-support and error
 * phases around loading document statuses and sending files.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.INNState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.SNILSState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.UploadDocsUIState

/**
 * IView is parameterised with the presenter interface, and that presenter interface names this one
 * as its view type, which pairs the two contracts.
 */
interface IRegistrationFragmentStep4FragmentViewIApi : IView<IRegistrationFragmentStep4PresenterIApi> {

    fun showCommonErrorText(text: String)
    
    fun showPassportState(state: UploadDocsUIState)
    
    fun hidePassportDocument()

    fun showPassportRegistrationState(state: UploadDocsUIState)

    fun hidePassportRegistrationDocument()

    fun showInnInput(state: INNState)

    fun showSnilsFieds(state: SNILSState)

    fun changeButtonSendState(isEnable: Boolean)

    /*passport selfie*/
    fun showPassportSelfieState(state: UploadDocsUIState)

    fun hidePassportSelfie()
    /*end region passport selfie*/

    fun showFilesLimitError(text: String?)

    /*UI state*/
    fun onDocsStatusLoaded()

    fun onDocsStatusLoadingUI()

    fun showErrorUI(errorMessage: String?)

    fun showRetryLoadingUI()

    fun showRetryErrorUI(errorMessage: String?)

    fun showSendingFilesLoadingUI()

    fun showSendingFilesRetryUI(errorMessage: String?)

    fun hideSendingFilesLoadingUI()

    fun showSendDocsTimeoutUI(errorTimeout: String)

    fun showTechSupportUI(errorMessage: String?)

    fun showTimeoutErrorUI(errorTimeout: String)
}
