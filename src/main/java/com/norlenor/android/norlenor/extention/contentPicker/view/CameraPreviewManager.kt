/*
 * Camera lifecycle contract: initialise with a preview and image and failure callbacks, then
 * switch cameras, capture, restart, reset, stop and release.
 */
package com.norlenor.android.norlenor.extention.contentPicker.view

interface CameraPreviewManager {
    fun initCamera(cameraPreview: CameraPreview, onImageReadyListener: ((ByteArray, Int, Int) -> Unit)?, onCameraFailListener: ((String) -> Unit)?)
    fun rotateCamera()
    fun takePhoto()
    fun restartCamera()
    fun resetCamera()
    fun stopCameraPreview()
    fun releaseAndDestroyCamera()
}
