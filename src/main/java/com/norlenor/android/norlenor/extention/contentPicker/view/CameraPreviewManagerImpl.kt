/*
 * Owns a single android.hardware.Camera and drives it for a CameraPreview. initCamera must come
 * first: it stores the preview and image listener, opens the current camera and installs listeners
 * that mark it ready. isCameraReady gates rotateCamera and takePhoto, and preview callbacks set it
 * again after each open. releaseAndDestroyCamera drops the camera and the preview and returns to
 * the back camera.
 */
package com.norlenor.android.norlenor.extention.contentPicker.view

import android.hardware.Camera

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger

import javax.inject.Inject

class CameraPreviewManagerImpl
@Inject constructor(private val errorLogger: IErrorLogger): CameraPreviewManager {

    private var camera: Camera? = null
    private var cameraPreview: CameraPreview? = null
    private var onImageReadyListener: ((ByteArray, Int, Int) -> Unit)? = null

    private var currentCameraID: Int = CAMERA_BACK_ID
    // Set only by preview callbacks. rotateCamera clears it, so repeated switches are ignored
    // until a new frame arrives.
    private var isCameraReady: Boolean = false

    override fun initCamera(cameraPreview: CameraPreview, onImageReadyListener: ((ByteArray, Int, Int) -> Unit)?, onCameraFailListener: ((String) -> Unit)?) {
        this.cameraPreview = cameraPreview
        this.onImageReadyListener = onImageReadyListener
        // Frees any camera still held before opening the current id again.
        releaseCamera()
        camera = getCameraInstance()
        cameraPreview.addCameraToView(camera)
        cameraPreview.setPreviewFailedListener(onCameraFailListener)
        cameraPreview.setPreviewReadyListener(Camera.PreviewCallback { _, _ ->
            isCameraReady = true
        })
    }

    // Opens the current id with a 90-degree display rotation and autofocus when supported. Any
    // failure is logged and yields null, which callers pass on unchanged.
    private fun getCameraInstance(): Camera? {
        return try {
            Camera.open(currentCameraID).also { camera ->
                camera.setDisplayOrientation(CAMERA_ROTATE_DEG)
                val params = camera.parameters
                checkSupportAutofocus(params)
                camera.parameters = params
            }
        } catch (err: Exception) {
            errorLogger.recordExceptionToServer(err)
            null
        }
    }

    private fun checkSupportAutofocus(params: Camera.Parameters?) {
        params?.supportedFocusModes?.let {
            if (it.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
        }
    }

    override fun rotateCamera() {
        if (isCameraReady) {
            isCameraReady = false
            currentCameraID = if (currentCameraID == CAMERA_BACK_ID) CAMERA_FRONT_ID else CAMERA_BACK_ID
            restartCamera()
        }
    }

    override fun takePhoto() {
        if (isCameraReady)
            try {
                // The third argument receives the JPEG data. The sensor orientation and id of
                // currentCameraID, read when the picture arrives, are passed with it.
                camera?.takePicture(null, null, Camera.PictureCallback { data, _ ->
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(currentCameraID, info)
                    val rotation = info.orientation
                    onImageReadyListener?.invoke(data!!, rotation, currentCameraID)
                })
            } catch (err: Exception) {
                errorLogger.recordExceptionToServer(err)
            }
    }

    override fun restartCamera() {
        releaseCamera()
        camera = getCameraInstance()
        cameraPreview?.switchCamera(camera)
        // One-shot callback: only the first frame from the new camera marks it ready again.
        camera?.setOneShotPreviewCallback(Camera.PreviewCallback { _, _ ->
            isCameraReady = true
        })
    }

    // Reopens without handing the camera to the preview or touching isCameraReady.
    override fun resetCamera() {
        releaseCamera()
        camera = getCameraInstance()
    }

    override fun stopCameraPreview() {
        camera?.stopPreview()
        releaseCamera()
    }

    private fun releaseCamera() {
        camera?.release()
        camera = null
    }

    override fun releaseAndDestroyCamera() {
        stopCameraPreview()
        currentCameraID = CAMERA_BACK_ID
        cameraPreview = null
        releaseCamera()
    }
}

private const val CAMERA_FRONT_ID = Camera.CameraInfo.CAMERA_FACING_FRONT
private const val CAMERA_BACK_ID = Camera.CameraInfo.CAMERA_FACING_BACK
private const val CAMERA_ROTATE_DEG = 90
