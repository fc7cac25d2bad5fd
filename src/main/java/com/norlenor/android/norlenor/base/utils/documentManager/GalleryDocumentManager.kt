/*
 * Contract for picking an existing image for one document.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

interface GalleryDocumentManager {
    fun takeDocumentFromGallery(document: IDocument)
}
