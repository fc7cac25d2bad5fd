/*
 * Camera item that carries an optional photo Uri; itemType 1 sets it apart from gallery items,
 * which use 0.
 */
package com.norlenor.android.norlenor.extention.contentPicker.contentItem

import android.net.Uri

/**
 * @param photoUri - ссылка на графический файл
 */
data class CameraContentItem(
    private val photoUri: Uri? = null
) : ContentItem {

    override val itemType: Int = 1
    /**
     * Every camera item reports the same ID, Long.MIN_VALUE.
     */
    override val contentID: Long?
    get() = Long.MIN_VALUE
    override val contentURI: Uri?
    get() = photoUri
}
