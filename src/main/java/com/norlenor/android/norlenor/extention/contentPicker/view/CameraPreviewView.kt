/*
 * Shows a preview from the legacy android.hardware.Camera in a SurfaceView. It picks preview and
 * picture sizes to fit the view, and handles pinch-to-zoom and tap-to-focus. addCameraToView
 * stores the camera and its parameters, picks sizes and resets zoom. switchCamera and
 * surfaceChanged then stop, reconfigure and restart the preview in a Completable on the io
 * scheduler, disposing the previous subscription first. The shared state is cameraParameters:
 * sizes and zoom are written into it and applied by assigning camera.parameters. Errors go to
 * Crashlytics, and a failed preview start also reaches the fail listener.
 */
package com.norlenor.android.norlenor.extention.contentPicker.view

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.core.graphics.scaleMatrix
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

class CameraPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs), SurfaceHolder.Callback, CameraPreview {


    private val TAG = "camera_log"
    private var optimalSize: Camera.Size? = null
    private var optimalImageSize: Camera.Size? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var camera: Camera? = null
    private var onPreviewFailListener: ((String) -> Unit)? = null
    private var onPreviewReadyListener: Camera.PreviewCallback? = null
    /**
     * The whole scaleFactor is added to or subtracted from currentZoom as a number of zoom steps,
     * not used as a ratio. For example, currentZoom 5 with factor 1.3 becomes 6.3 and sets zoom 6.
     * Returning true tells the detector to reset its scale factor for the next event.
     */
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (isCameraSupportZoom){
                val factor = detector.scaleFactor
                if (currentZoom in minZoom..maxZoom) {
                    if (factor < ONE){
                        currentZoom -= factor

                        // The value is clamped back into minZoom..maxZoom, so the range check
                        // above keeps passing on later gestures.
                        if (currentZoom < ZERO)
                            currentZoom = minZoom
                    } else{
                        currentZoom += factor

                        if (currentZoom > maxZoom)
                            currentZoom = maxZoom
                    }
                    cameraParameters?.zoom = currentZoom.toInt()
                    camera?.parameters = cameraParameters
                }
            }
            return true
        }
    }

    /**
     * This detector is fed only from onTouchEvent.
     */
    private val scaleGestureDetector = ScaleGestureDetector(context, scaleListener)

    private var cameraParameters: Camera.Parameters? = null

    private var initCameraDisposable: Disposable? = null

    private var isCameraSupportZoom = false

    /**
     * This stays 0 until a camera that reports zoom support is added.
     */
    private var maxZoom = ZERO.toFloat()

    private var minZoom = ZERO.toFloat()

    private var currentZoom = minZoom

    /**
     * Registering this view as the holder callback is what makes surfaceChanged run the preview
     * setup.
     */
    init {
        with(holder) {
            setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
            scaleMatrix()
            addCallback(this@CameraPreviewView)
            surfaceHolder = this
        }
    }


    override fun setPreviewReadyListener(listener: Camera.PreviewCallback) {
        this.onPreviewReadyListener = listener
    }

    override fun setPreviewFailedListener(listener: ((String) -> Unit)?) {
        this.onPreviewFailListener = listener
    }

    /**
     * This must run before any preview start, because startPreview, setPreviewSize and zoom all
     * read camera and cameraParameters. Sizes come from the view's current width and height.
     * Before layout both are 0, the target ratio is NaN, and every size passes the ratio test, so
     * the smallest height wins.
     */
    override fun addCameraToView(camera: Camera?) {
        this.camera = camera
        cameraParameters = camera?.parameters
        findPreviewSizes()
        setPreviewSize()
        isCameraSupportZoom = cameraParameters?.isZoomSupported ?: false
        currentZoom = minZoom
        if (isCameraSupportZoom)
            // If zoom is unsupported, maxZoom keeps its old value, but the zoom listener ignores
            // it because isCameraSupportZoom is false.
            maxZoom = cameraParameters?.maxZoom?.toFloat() ?: minZoom
    }

    /**
     * A null camera leaves the current camera untouched and the Completable still completes.
     */
    override fun switchCamera(camera: Camera?) {
        initCameraDisposable?.dispose()
        initCameraDisposable = Completable.create { observer ->
            camera?.let {
                stopPreview()
                addCameraToView(it)
                startPreview()
            }
            observer.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { exc -> logToFireBase("Ошибка переключения камеры: ${exc.message}") })
    }

    /**
     * The w and h arguments are not used; sizes come from the view's own width and height.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        if (holder.surface == null)
            return

        initCameraDisposable?.dispose()
        initCameraDisposable = Completable.create { observer ->
            stopPreview()
            findPreviewSizes()
            setPreviewSize()
            startPreview()
            observer.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { exc -> logToFireBase("Ошибка настройки камеры: ${exc.message}") })
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    override fun surfaceCreated(holder: SurfaceHolder) {}


    /**
     * Sizes are read fresh from camera.parameters, not from cameraParameters. The view then
     * measures itself to the chosen preview size, or to the offered space when none is found.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        var sizes: List<Camera.Size>? = null
        var params: Camera.Parameters? = null

        try {
            params = camera?.parameters
            sizes = params?.supportedPreviewSizes
        } catch (exc: Exception) {
            logToFireBase("Ошибка получения размеров preview камеры: ${exc.message}")
        }

        optimalSize = getOptimalPreviewSize(sizes, width, height)

        optimalSize?.let {
            params?.supportedPictureSizes?.let { picSizes ->
                optimalImageSize = getOptimalPictureSize(picSizes, it.width, it.height)
            }

            // the preview size is given in landscape, so width and height are swapped
            setMeasuredDimension(it.height, it.width)
        } ?: setMeasuredDimension(width, height)
    }

    /**
     * Action 0 is ACTION_DOWN, so each press starts an autofocus. Returning true keeps later
     * events of the gesture coming for pinch detection.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        if (event.action == 0) {
            focusCamera()
        }
        return true
    }


    /**
     * The one-shot callback is registered even if starting failed, and it delivers a single
     * preview frame to the ready listener.
     */
    private fun startPreview() {
        camera?.let { camera ->
            try {
                camera.setPreviewDisplay(holder)
                camera.startPreview()
            } catch (exc: Exception) {
                logToFireBase("Ошибка настройки предварительного просмотра камеры: ${exc.message}", onPreviewFailListener)
            }
        }

        camera?.setOneShotPreviewCallback(onPreviewReadyListener)

        focusCamera()
    }

    private fun focusCamera() {
        try {
            camera?.autoFocus(null)
        } catch (exc: Exception) {
            logToFireBase("Ошибка настройки автофокуса камеры: ${exc.message}")
        }
    }

    private fun stopPreview() {
        try {
            camera?.stopPreview()
        } catch (exc: Exception) {
            logToFireBase("игнорировать: пытался остановить несуществующий предварительный просмотр: ${exc.message}")
        }
    }

    /**
     * If reading the sizes fails, sizes stays null and optimalSize becomes null, so setPreviewSize
     * keeps the camera's current preview size.
     */
    private fun findPreviewSizes() {
        var sizes: List<Camera.Size>? = null

        try {
            sizes = cameraParameters?.supportedPreviewSizes
        } catch (exc: Exception) {
            logToFireBase("Ошибка получения размеров preview камеры: ${exc.message}")
        }

        optimalSize = getOptimalPreviewSize(sizes, width, height)

        cameraParameters?.let { p ->
            optimalSize?.let { size ->
                p.supportedPictureSizes?.let { picSizes ->
                    optimalImageSize = getOptimalPictureSize(picSizes, size.width, size.height)
                }
            }
        }
    }


    /**
     * Both sizes are applied in one parameters assignment. Without a camera, nothing is applied.
     */
    private fun setPreviewSize() {
        optimalSize?.let { size ->
            cameraParameters?.setPreviewSize(size.width, size.height)
        }

        optimalImageSize?.let { size ->
            cameraParameters?.setPictureSize(size.width, size.height)
        }

        camera?.parameters = cameraParameters
    }

    /**
     * The first pass keeps sizes whose width/height ratio is within 0.1 of the view's ratio and
     * picks the one with the nearest height. Ties keep the earlier size. Example: a 1080x1920 view
     * (ratio 0.56) with sizes 1920x1080 and 1280x720 rejects both on ratio. The fallback then
     * compares height gaps of 840 and 1200 and returns 1920x1080.
     */
    private fun getOptimalPreviewSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        val ASPECT_TOLERANCE = 0.1
        val targetRatio = w.toDouble() / h

        if (sizes == null) return null

        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE

        var targetHeight = h

        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            if (abs(size.height - targetHeight) < minDiff) {
                optimalSize = size
                minDiff = abs(size.height - targetHeight).toDouble()
            }
        }

        // no size matches the aspect ratio: take the closest height
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            targetHeight = h

            for (size in sizes) {
                if (abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size
                    minDiff = abs(size.height - targetHeight).toDouble()
                }
            }
        }
        return optimalSize
    }

    // takes the last size before the first one smaller than the given bounds
    private fun getOptimalPictureSize(sizes: List<Camera.Size>, maxWidth: Int, maxHeight: Int): Camera.Size? {
        // The result depends on the list order. If the first size is already below the bounds, it
        // returns null and the picture size is left unchanged. Example: sizes 4000x3000,
        // 2000x1500, 640x480 with bounds 1920x1080 give 2000x1500.
        var optimalSize: Camera.Size? = null
        for (size in sizes) {
            if (size.width < maxWidth || size.height < maxHeight) {
                break
            }
            optimalSize = size
        }
        return optimalSize
    }

    /**
     * The message is wrapped in a new Throwable, so the recorded stack trace points here rather
     * than at the original exception.
     */
    private fun logToFireBase(message: String, onCameraFail: ((String) -> Unit)? = null) {
        FirebaseCrashlytics.getInstance().recordException(Throwable(message))
        onCameraFail?.invoke(message)
    }
}
