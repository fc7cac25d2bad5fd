/*
 * Common shape for picker items: type code, optional ID and Uri.
 */
package com.norlenor.android.norlenor.extention.contentPicker.contentItem

import android.net.Uri

interface ContentItem {
    val itemType: Int
    val contentID: Long?
    val contentURI: Uri?
}
