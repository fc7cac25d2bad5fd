/*
 * Lets a client register where finished document images are delivered.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

interface DocumentManager {
    fun addDocumentManagerCallback(documentManagerCallback: DocumentManagerCallback)
}
