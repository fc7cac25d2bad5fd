/*
 * Supplies gallery content to the picker by handing the whole call to the injected
 * ContentResolver; this open class adds no caching, filtering or threading of its own.
 */
package com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel

import com.norlenor.android.norlenor.base.utils.fileUtils.ContentResolver
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Используется для получения информации/контента из внешней памяти
 */
open class GalleryContentModel @Inject constructor(
    private val contentResolver: ContentResolver
) : IContentPickerModel {

    /**
     * Returns the resolver's Observable as is, so emission timing, threading and errors are
     * whatever loadContentFromAndroidDatabase defines.
     */
    override fun loadContent(): Observable<List<ContentItem>> {
        return contentResolver.loadContentFromAndroidDatabase()
    }
}
