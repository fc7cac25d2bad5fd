/*
 * Finds a document by tag in a registration document set, returning the first match in array
 * order, or null when none matches.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import com.norlenor.android.norlenor.base.utils.documentManager.IDocument
import com.norlenor.android.norlenor.base.utils.documentManager.RegistrationDocuments

class DocumentUtils {
    companion object {

        fun getDocByTag(tag: String?, registrationDocuments: RegistrationDocuments): IDocument? {
            return registrationDocuments
                .docs.firstOrNull { doc ->
                    doc.docTag == tag
                }
        }

    }
}
