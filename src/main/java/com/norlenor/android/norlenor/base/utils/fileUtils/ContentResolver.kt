/*
 * Contract for reading device gallery entries as a stream of content items.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils

import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import io.reactivex.Observable

interface ContentResolver {

    fun loadContentFromAndroidDatabase(): Observable<List<ContentItem>>

}
