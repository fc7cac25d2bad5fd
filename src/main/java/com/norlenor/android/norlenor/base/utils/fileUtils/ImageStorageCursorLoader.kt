/*
 * Queries MediaStore for external images added at or after a cutoff built by TimeUtil, newest
 * first.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.norlenor.android.norlenor.base.utils.TimeUtil
import java.text.ParseException
import javax.inject.Inject

class ImageStorageCursorLoader @Inject constructor(private val context: Context): StorageCursorLoader {

    @Throws(ParseException::class)
    override fun getCursor(): Cursor? {
        // These three columns are exactly the ones ContentResolverImpl reads by name; dropping one
        // makes its lookup throw.
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED)
        val selection = "${MediaStore.Images.Media.DATE_ADDED} >= ?"
        val selectionArgs = arrayOf(TimeUtil.dateToTimestamp(0,0,2008).toString())
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        // The content resolver may return null, which the caller turns into an empty list.
        return context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )
    }
}
