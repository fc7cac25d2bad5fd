/*
 * Contract for creating camera image files and for writing captured JPEG bytes into one, returned
 * as a URI.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils

import android.net.Uri
import io.reactivex.Observable
import java.io.File

interface FileManager {

    fun createImageFile(): File

    fun getImageFile(): File?

    fun writeImageFile(data: ByteArray, cameraOrientation: Int, cameraId: Int): Observable<Uri>

    fun getFileCreatingError(): String
}
