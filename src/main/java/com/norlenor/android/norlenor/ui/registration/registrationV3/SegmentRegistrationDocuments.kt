/*
 * Declares a RegistrationDocuments set of four documents in a fixed order: passport main,
 * registration and selfie, then SNILS.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import com.norlenor.android.norlenor.base.utils.documentManager.RegistrationDocument
import com.norlenor.android.norlenor.base.utils.documentManager.RegistrationDocuments
import unnamed.DOCUMENT_PASSPORT_MAIN
import unnamed.DOCUMENT_PASSPORT_REGISTRATION
import unnamed.DOCUMENT_PASSPORT_SELFI
import unnamed.DOCUMENT_SNILS

class SegmentRegistrationDocuments : RegistrationDocuments {

    /**
     * Because this is a var, callers can assign a different array; until then the order is as
     * written here.
     */
    override var docs: Array<RegistrationDocument> = arrayOf(
        DOCUMENT_PASSPORT_MAIN,
        DOCUMENT_PASSPORT_REGISTRATION,
        DOCUMENT_PASSPORT_SELFI,
        DOCUMENT_SNILS
    )
}
