/*
 * Presenter contract for the full-screen picker, bound to FullScreenPickerView and
 * IContentPickerModel, adding camera capture: options for a CameraX file save, handling of its
 * result, writing raw image bytes and cancelling that write.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp

import androidx.camera.core.ImageCapture
import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerPresenter

interface IFullScreenPickerPresenter :
    IPresenter<FullScreenPickerView, IContentPickerModel>,
    IContentPickerPresenter {

    fun createOutputFileOptions(lensFacing: Int): ImageCapture.OutputFileOptions

    fun onImageSaved(output: ImageCapture.OutputFileResults)

    fun createImageFile(data: ByteArray, cameraOrientation: Int, cameraId: Int)

    fun cancelFileCreation()
}
