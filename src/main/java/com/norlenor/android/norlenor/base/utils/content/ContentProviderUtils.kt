/*
 * Resolves a content uri through ContentResolver: the name comes from the DISPLAY_NAME column and
 * the bytes are copied into the app cache.
 */
package com.norlenor.android.norlenor.base.utils.content

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Gives a file for a picked content: a file uri as it is, any other uri as a copy in the cache
 * under the content's display name.
 */
class ContentProviderUtils {

    fun getFilePath(uri: Uri?, context: Context): File {
        // A null uri gives an empty path, not a file that exists.
        if (uri == null) return File("")
        if (uri.scheme == ContentResolver.SCHEME_FILE) return File(uri.path.orEmpty())
        // name keeps only the last path segment, so the copy lands directly in cacheDir.
        val name = File(getDisplayName(uri, context) ?: uri.lastPathSegment ?: "content").name
        // A later copy with the same name overwrites the earlier one.
        val file = File(context.cacheDir, name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "content")
        // When the resolver opens no stream, the file is returned unwritten.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    private fun getDisplayName(uri: Uri, context: Context): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
