/*
 * Contract for starting camera capture for one given document.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

interface CameraDocumentManager {
    fun takeDocumentFromCamera(document: IDocument)
}
