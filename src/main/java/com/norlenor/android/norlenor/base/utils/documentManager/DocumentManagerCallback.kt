/*
 * Delivers a picked image Uri with an optional path, or failure text.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

import android.net.Uri

interface DocumentManagerCallback {
    fun onDocumentImageReady(document: IDocument, imageUri: Uri, imagePath: String = "")
    fun onFailed(errorMessage: String)
}
