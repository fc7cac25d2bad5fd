/*
 * Surface that shows a camera, swaps it, and reports preview failure or readiness through
 * listeners.
 */
package com.norlenor.android.norlenor.extention.contentPicker.view

import android.hardware.Camera

interface CameraPreview {
    fun addCameraToView(camera: Camera?)
    fun switchCamera(camera: Camera?)
    fun setPreviewFailedListener(listener: ((String) -> Unit)?)
    fun setPreviewReadyListener(listener: Camera.PreviewCallback)
}
