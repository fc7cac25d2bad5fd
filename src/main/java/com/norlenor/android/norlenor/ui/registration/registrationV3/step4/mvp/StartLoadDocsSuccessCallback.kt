/*
 * Handles a successful document upload: it hides the sending indicator, clears the retry flag,
 * then lets the presenter choose the next screen.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

internal class StartLoadDocsSuccessCallback(private val presenter: RegistrationFragmentStep4PresenterIApi)
    : Function1<Int, Unit> {

    override fun invoke(data: Int) {
        presenter.view?.hideSendingFilesLoadingUI()
        presenter.isRetryToSendDocs = false
        presenter.checkNavigationDestinationAfterDocUploaded()
    }

}
