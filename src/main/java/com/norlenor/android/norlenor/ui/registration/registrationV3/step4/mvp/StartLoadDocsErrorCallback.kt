/*
 * Turns a failed document upload into presenter state changes and view calls, choosing the branch
 * by the RegistrationThrowable subtype. It acts only through the presenter it was given: it sets
 * isRetryToSendDocs, snilsState and innState, and it calls the nullable view, so view calls are
 * skipped when presenter.view is null. The retry and timeout branches set the retry flag to true,
 * and the document-file branch clears it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable

internal class StartLoadDocsErrorCallback(private val presenter: RegistrationFragmentStep4PresenterIApi)
    : Function1<RegistrationThrowable, Unit> {

    override fun invoke(throwable: RegistrationThrowable) {
        // Each listed subtype is matched first; any other subtype falls to else, which shows the
        // generic error.
        when (throwable) {
            is RegistrationThrowable.RetryThrowable -> {
                presenter.isRetryToSendDocs = true
                // orEmpty turns a null message into an empty string, so the view always receives a
                // non-null String.
                presenter.view?.showSendingFilesRetryUI(throwable.message.orEmpty())
            }
            is RegistrationThrowable.TimeoutThrowable -> {
                presenter.isRetryToSendDocs = true
                // The countdown is left to the presenter. The message falls back to an empty
                // string, and timeoutInSeconds passes through unchanged.
                presenter.startSendDocsCountDownTimer(throwable.message ?: "",
                    throwable.timeoutInSeconds)
            }

            is RegistrationThrowable.SNILSFieldThrowable -> {
                presenter.view?.hideSendingFilesLoadingUI()
                // copy keeps every other field of snilsState and changes only the error flag and
                // text. The result is assigned back because copy returns a new instance.
                presenter.snilsState = presenter.snilsState.copy(
                    isInputFieldError = true,
                    inputError = throwable.message ?: ""
                )
            }

            is RegistrationThrowable.DocumentFileThrowable -> {
                presenter.view?.hideSendingFilesLoadingUI()
                // Clearing the flag means the next send is not handled as a retry.
                presenter.isRetryToSendDocs = false
            }

            is RegistrationThrowable.DocumentFilesLimitThrowable -> {
                presenter.view?.hideSendingFilesLoadingUI()
                presenter.view?.showFilesLimitError(throwable.message.orEmpty())
            }

            is RegistrationThrowable.INNFieldThrowable -> {
                presenter.view?.hideSendingFilesLoadingUI()
                presenter.innState = presenter.innState.copy(
                    isInputFieldError = true,
                    inputError = throwable.message ?: ""
                )
            }

            is RegistrationThrowable.CupisNoIdentificationMethodsThrowable -> {
                presenter.view?.showTechSupportUI(throwable.message.orEmpty())
            }

            else -> {
                presenter.view?.showErrorUI(throwable.message.orEmpty())
            }
        }
    }

}
