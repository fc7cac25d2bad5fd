/*
 * Turns the gallery cursor from StorageCursorLoader into a list of GalleryContentItem. It emits
 * that list once, followed by completion, on each subscription.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.GalleryContentItem
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ContentResolverImpl @Inject constructor(private val loader: StorageCursorLoader) : ContentResolver {

    override fun loadContentFromAndroidDatabase(): Observable<List<ContentItem>> {
        return Observable.create<List<ContentItem>> { emitter ->
            val result = mutableListOf<ContentItem>()
            // A null cursor skips the loop, so subscribers get an empty list rather than an error;
            // use closes the cursor after reading.
            val cursor = loader.getCursor()
            cursor?.use {
                // Column indices are looked up once. A missing column throws inside create, which
                // reaches subscribers as onError.
                val id = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val date = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val filename = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                while (it.moveToNext()) {
                    val imageId = it.getLong(id)
                    // DATE_ADDED holds seconds, so it is scaled to milliseconds: 1600000000
                    // becomes 1600000000000.
                    val imageDate = Date(TimeUnit.SECONDS.toMillis(it.getLong(date)))
                    val imageFileName = it.getString(filename)
                    val uri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                    result.add(GalleryContentItem(imageId, imageFileName, imageDate, uri))
                }
            }
            emitter.onNext(result)
            emitter.onComplete()
        }
    }
}
