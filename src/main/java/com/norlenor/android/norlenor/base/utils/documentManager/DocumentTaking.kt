/*
 * Single entry point for taking an image of one document.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

interface DocumentTaking {
    fun takeDocument(document: IDocument)
}
