/*
 * Handles failures when sending the chosen identification type with the documents. Retry and
 * timeout errors set the send-docs retry flag and then show a sending retry screen or start the
 * send countdown. A SNILS field error marks the SNILS input as erroneous with the server's
 * message, and anything else shows the plain error screen.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable

class SetIdentTypeErrorHandler(
    private val presenter: RegistrationFragmentStep4PresenterIApi
) : (RegistrationThrowable) -> Unit {

    override fun invoke(throwable: RegistrationThrowable) {
        when(throwable){
            is RegistrationThrowable.RetryThrowable -> {
                presenter.isRetryToSendDocs = true
                presenter.view?.showSendingFilesRetryUI(throwable.message.orEmpty())
            }
            is RegistrationThrowable.SNILSFieldThrowable -> {
                // copy keeps visibility, doc state and the enabled flag, changing only the two
                // error fields.
                presenter.snilsState = presenter.snilsState.copy(
                    isInputFieldError = true,
                    inputError = throwable.message ?: ""
                )
            }
            is RegistrationThrowable.TimeoutThrowable -> {
                presenter.isRetryToSendDocs = true
                presenter.startSendDocsCountDownTimer(throwable.message ?: "", throwable.timeoutInSeconds)
            }
            else -> {
                presenter.view?.showErrorUI(throwable.message.orEmpty())
            }
        }
    }
}
