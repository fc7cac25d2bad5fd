package com.norlenor.android.norlenor.extention.contentPicker.contentItem

import android.net.Uri

import java.util.Date

/**
 * Дата-класс с данными в базе по контенту, содержащемуся на устройстве
 */
data class GalleryContentItem(
    val id: Long?,
    val name: String?,
    val dateAdded: Date?,
    val uri: Uri?
) : ContentItem {
    /**
     * Type 0 marks gallery entries; camera entries use 1. Keep these two values distinct.
     */
    override val itemType: Int = 0
    /**
     * Taken straight from the stored row id and may be null, so it is not a unique key.
     */
    override val contentID: Long?
        get() = id
    override val contentURI: Uri?
        get() = uri
}
