package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.norlenor.android.norlenor.base.utils.content.ContentProviderUtils
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import id.zelory.compressor.Compressor

import io.reactivex.Observable

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Builds the upload part for an identification photo on a background coroutine and delivers it
 * through a single-item Observable.
 */
class CompressImageUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CompressImageUseCase {

    override fun execute(
        data: Uri?,
        currentPhotoPath: String
    ): Observable<MultipartBody.Part> {
        // The work runs in GlobalScope, so disposing the Observable does not cancel it. Each
        // subscription gets either one part followed by completion, or an error.
        return Observable.create<MultipartBody.Part> { emitter ->
            GlobalScope.launch {
                val selectedFile: File? = try {
                    // A null Uri means the photo came from the camera and is already at
                    // currentPhotoPath.
                    if (data == null) {
                        File(currentPhotoPath)
                    } else {
                        File(getRealPathFromURI(data, context) ?: "")
                    }
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    null
                }
                if (selectedFile == null) {
                    emitter.onError(FileNotFoundException())
                    return@launch
                }
                try {
                // Files of 10 MB and more are run through the compressor; the compressed file is sent
                val file = if (selectedFile.length() / 1024 / 1024 >= 10) {
                    Compressor.compress(context, selectedFile)
                } else {
                    selectedFile
                }
                val uri = Uri.fromFile(file)
                val fileName = file.name
                // Falls back to image/jpeg when the resolver reports no type for the file Uri.
                val mimStrType = context.contentResolver?.getType(uri) ?: "image/jpeg"
                // The part is sent under the form field "file", using the selected file's own
                // name.
                emitter.onNext(
                    MultipartBody.Part.createFormData(
                        "file",
                        fileName,
                        RequestBody.create(
                            mimStrType.toMediaTypeOrNull(),
                            file
                        )
                    )
                )
                emitter.onComplete()
                } catch (exception: Exception) {
                    emitter.onError(exception)
                }
            }
        }
    }

    /**
     * Helper to retrieve the path of an image URI
     */
    fun getRealPathFromURI(contentUri: Uri?, context: Context?): String? {
        // When no context is passed, this falls back to the one held by
        // NavigationDrawerActivity.activity, if there is one.
        val theContext = context ?: NavigationDrawerActivity.activity?.get()
        return getPathFromUri(theContext, contentUri)
    }

    private fun getPathFromUri(context: Context?, contentUri: Uri?): String? {
        // Returns null when neither context is available.
        return context?.let { ContentProviderUtils().getFilePath(contentUri, it).path }
    }

    /**
     * @param uri The Uri to check.
     * @return *Whether the Uri authority is Google Photos.*
     */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Get the value of the data column for this Uri. This is useful for MediaStore Uris, and other
     * file-based ContentProviders.
     *
     * @param context The context.
     * @param uri *(Optional)* The Uri to query.
     * @param selection *(Optional)* The where clause to filter for columns in query.
     * @param selectionArgs *(Optional)* Values to use for filter For columns in query.
     * @return The value of the _data column, which is typically a file path.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        // Only the MediaStore DATA column is requested.
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)

        try {
            if (uri != null) {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            }
            // Only the first row is read. A null Uri or an empty result returns null.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            if (cursor != null)
                cursor.close()
        }
        return null
    }
}
