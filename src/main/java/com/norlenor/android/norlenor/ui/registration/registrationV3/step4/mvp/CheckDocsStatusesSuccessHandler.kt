/*
 * Applies a loaded document-status list to the presenter's state for this step. It sends
 * analytics, clears the docs-status retry flag and has the view show the common message. It then
 * picks the visible sections: INN and SNILS from the entity's required flags, and each passport
 * page from whether a doc with its tag is in the list. A found doc sets its required flag and gets
 * a base upload state titled from that doc, while a missing passport doc is hidden in the view.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.mvp

import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationDocumentEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.INNState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.SNILSState
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model.UploadDocsUIState

import unnamed.DOCUMENT_PASSPORT_MAIN
import unnamed.DOCUMENT_PASSPORT_REGISTRATION
import unnamed.DOCUMENT_PASSPORT_SELFI
import unnamed.DOCUMENT_SNILS

class CheckDocsStatusesSuccessHandler(
    private val presenter: RegistrationFragmentStep4PresenterIApi
) : (IdentificationDocumentEntity) -> Unit {

    override fun invoke(identificationDocumentEntity: IdentificationDocumentEntity) {
        presenter.sendDocumentsLoadedAnalytics(identificationDocumentEntity, presenter.tracker)
        presenter.isRetryToFetchDocsStatus = false
        presenter.view?.onDocsStatusLoaded()
        presenter.view?.showCommonErrorText(identificationDocumentEntity.commonMessage)

        // This handler only ever sets the required flags to true, so a flag raised by an earlier
        // load stays set here.
        presenter.innState = if (identificationDocumentEntity.isInnRequired) {
            presenter.isINNRequired = true
            INNState(
                isVisible = true,
                innButtonLink = identificationDocumentEntity.btnInnLink
            )
        } else {
            INNState()
        }

        presenter.snilsState = if (identificationDocumentEntity.isSnilsRequired) {
            // Even with SNILS flagged as required, the section falls back to the default
            // SNILSState when the list holds no doc with the SNILS tag.
            identificationDocumentEntity.docs.find { it.type == DOCUMENT_SNILS.docTag }?.let {
                presenter.isSNILSRequired = true
                SNILSState(
                    isVisible = true,
                    docState = UploadDocsUIState.Base(it.title),
                    isInputFieldEnabled = true,
                    inputError = ""
                )
            } ?: SNILSState()
        } else {
            SNILSState()
        }

        // The let body ends in an assignment, so it yields Unit and not null, and the elvis branch
        // runs only when find returns null. For example, a list with main and selfie docs but no
        // registration doc hides just the registration page.
        identificationDocumentEntity.docs.find { it.type == DOCUMENT_PASSPORT_MAIN.docTag }?.let {
            presenter.isPassportRequired = true
            presenter.passportDocState = UploadDocsUIState.Base(it.title)
        } ?: presenter.view?.hidePassportDocument()

        identificationDocumentEntity.docs.find { it.type == DOCUMENT_PASSPORT_REGISTRATION.docTag }?.let {
            presenter.isRegistrationRequired = true
            presenter.passportRegState = UploadDocsUIState.Base(it.title)
        } ?: presenter.view?.hidePassportRegistrationDocument()

        identificationDocumentEntity.docs.find { it.type == DOCUMENT_PASSPORT_SELFI.docTag }?.let {
            presenter.isSelfieRequired = true
            presenter.selfiDocState = UploadDocsUIState.Base(it.title)
        } ?: presenter.view?.hidePassportSelfie()
    }
}
