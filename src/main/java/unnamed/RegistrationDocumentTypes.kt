/*
 * Declares each identity-check document as a singleton RegistrationDocument that binds its upload
 * tag to the drawable shown for it. Because they are objects, each document exists once and can be
 * compared by identity.
 */
package unnamed

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.documentManager.RegistrationDocument

/**
 * The documents of the identity check, keyed by the upload tags "main", "reg", "selfi" and "snils".
 */
object DOCUMENT_PASSPORT_MAIN : RegistrationDocument() {
    override val docTag = "main"
    override val docImageID = R.drawable.ic_main_passport_page
}

object DOCUMENT_PASSPORT_REGISTRATION : RegistrationDocument() {
    override val docTag = "reg"
    override val docImageID = R.drawable.ic_registration_passport_page
}

object DOCUMENT_PASSPORT_SELFI : RegistrationDocument() {
    override val docTag = "selfi"
    override val docImageID = R.drawable.ic_owner_photo_with_passport
}

object DOCUMENT_SNILS : RegistrationDocument() {
    override val docTag = "snils"
    override val docImageID = R.drawable.ic_snils_icon
}
