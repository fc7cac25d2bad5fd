/*
 * Holds the mutable document array; the lookup returns the first document whose docTag matches
 * exactly, or null.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

interface RegistrationDocuments {
    var docs: Array<RegistrationDocument>
    fun findDocumentByTag(tag: String): IDocument? {
        docs.forEach { document ->
            if (document.docTag == tag) {
                return document
            }
        }
        return null
    }
}
