/*
 * Supplies the cursor of media rows that ContentResolverImpl reads into items.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils

import android.database.Cursor
import java.text.ParseException

interface StorageCursorLoader {

    @Throws(ParseException::class)
    fun getCursor(): Cursor?
}
