/*
 * Supplies the default set of required documents: the main passport page, the registration page
 * and the selfie, in that order. RegistrationDocumentsManager.setDefaultRequiredDocuments reads
 * this list.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import com.norlenor.android.norlenor.base.utils.documentManager.RegistrationDocument
import com.norlenor.android.norlenor.base.utils.documentManager.RegistrationDocuments
import unnamed.DOCUMENT_PASSPORT_MAIN
import unnamed.DOCUMENT_PASSPORT_REGISTRATION
import unnamed.DOCUMENT_PASSPORT_SELFI

class DefaultRegistrationDocuments : RegistrationDocuments {

    override var docs: Array<RegistrationDocument> = arrayOf(
        DOCUMENT_PASSPORT_MAIN,
        DOCUMENT_PASSPORT_REGISTRATION,
        DOCUMENT_PASSPORT_SELFI
    )

}
