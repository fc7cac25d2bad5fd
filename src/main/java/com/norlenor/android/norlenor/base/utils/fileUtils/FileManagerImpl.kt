/*
 * Creates timestamped JPEG files in the app's external pictures directory and writes camera frames
 * into them. createImageFile records the newest file, which getImageFile returns. writeImageFile
 * decodes, rotates and mirrors the bytes, saves them through createImageFile and emits a file URI.
 */
package com.norlenor.android.norlenor.base.utils.fileUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FileManagerImpl @Inject constructor(private val context: Context) : FileManager {

    /**
     * Last file made by createImageFile, including files made during writeImageFile; null until
     * the first call.
     */
    private var imageFile: File? = null
    private var currentPhotoPath: String? = null

    override fun createImageFile(): File {
        val timestamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name is JPEG_ plus a yyyyMMdd_HHmmss stamp, random digits and .jpg. A null storage
        // directory makes createTempFile fall back to the system temp directory.
        return File.createTempFile(
            "JPEG_${timestamp}_",
            ".jpg",
            storageDir
        ).apply {
            imageFile = this
            currentPhotoPath = absolutePath
        }
    }

    override fun getImageFile(): File? = imageFile

    override fun writeImageFile(data: ByteArray, cameraOrientation: Int, cameraId: Int): Observable<Uri> {
        return Observable.create { emitter ->
            val matrix = Matrix()
            matrix.setRotate(cameraOrientation.toFloat())
            // camera id 1 is the front camera, whose picture is mirrored
            if (cameraId == 1) {
                // Mirroring is applied after the rotation, so orientation 90 on camera 1 turns the
                // image first and then flips it left to right.
                matrix.postScale(-1f, 1f)
            }
            BitmapFactory.decodeByteArray(data, 0, data.size).also {
                val rotatedBitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                val imageFile = createImageFile()
                try {
                FileOutputStream(imageFile).apply {
                    // Quality 100 is the highest JPEG quality; the stream is closed right after
                    // compress.
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                    close()
                }
                } catch (e: IOException) {
                    // A write failure is logged and reported through onError; no URI is emitted.
                    AppLogger.stackTraceLog(e)
                    emitter.onError(e)
                    return@create
                }
                imageFile.also { file ->
                    emitter.onNext(Uri.fromFile(file))
                }
                emitter.onComplete()
            }
        }
    }

    override fun getFileCreatingError(): String {
        return context.getString(R.string.camera_error_creating_file)
    }
}
