/*
 * Presenter for the full-screen picker that loads gallery content through its model and turns
 * camera captures into CameraContentItem results for the attached view. Captures come in two ways:
 * raw bytes, which createImageFile has FileManager write off the main thread, or a CameraX file
 * save, where createOutputFileOptions prepares the target file and onImageSaved reports it. Both
 * Rx chains run on the io scheduler, deliver on the main thread and are held in one
 * CompositeDisposable, so cancelFileCreation and detachView drop all pending work together.
 * Callbacks go through the nullable view, so results arriving after detach are ignored.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp

import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.fileUtils.FileManager
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.CameraContentItem
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class FullScreenPickerPresenter @Inject constructor(
    override var model: IContentPickerModel,
    private val fileManager: FileManager
) : IFullScreenPickerPresenter {


    override var view: FullScreenPickerView? = null

    override val subscriptions: CompositeDisposable
    /**
     * Each presenter builds its own component, and init takes the subscription container from it,
     * so subscriptions is set before any method runs.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    init {
        this.subscriptions = dependencyComponent.getSubscriptions()
    }

    override fun createImageFile(data: ByteArray, cameraOrientation: Int, cameraId: Int) {
        // Progress shows on subscribe and hides after success or error; on failure the view gets
        // FileManager's creation error, not the exception message.
        subscriptions.add(
            fileManager.writeImageFile(data, cameraOrientation, cameraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showImageCreatingProgress()
                }
                .doAfterTerminate {
                    view?.hideImageCreatingProgress()
                }
                .subscribe({
                    view?.onContentReady(CameraContentItem(it))
                }) {
                    view?.loadContentFailed(fileManager.getFileCreatingError())
                }
        )
    }

    override fun cancelFileCreation() {
        // clear() disposes every held subscription, including a running loadContent, but leaves
        // the container open for later add calls.
        subscriptions.clear()
    }

    override fun createOutputFileOptions(lensFacing: Int): ImageCapture.OutputFileOptions {
        val photoFile: File = fileManager.createImageFile()

        // Mirror the picture taken with the front camera
        return ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(ImageCapture.Metadata().also { metadata ->
                metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }).build()
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // When CameraX gives no Uri, the file returned by FileManager.getImageFile is reported
        // instead.
        val savedUri = output.savedUri ?: Uri.fromFile(fileManager.getImageFile())
        if (savedUri != null) view?.onContentReady(CameraContentItem(savedUri)) else view?.loadContentFailed(
            fileManager.getFileCreatingError()
        )
    }

    override fun loadContent() {
        subscriptions.add(
            model.loadContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showContentLoading()
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                }
                .subscribe({
                    view?.contentLoaded(it)
                }, {
                    view?.loadContentFailed(it.message)
                })
        )
    }

    override fun attachView(view: FullScreenPickerView) {
        this.view = view
    }

    override fun detachView(view: FullScreenPickerView) {
        // Only the view currently attached is released, but pending work is cleared for any
        // caller.
        if (this.view != null && this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
