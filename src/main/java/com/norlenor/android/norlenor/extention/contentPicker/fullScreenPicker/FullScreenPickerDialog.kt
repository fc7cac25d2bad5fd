/*
 * A full-screen DialogFragment that switches between a camera view and a gallery grid. It injects
 * its presenter on first attach, builds its view in onCreateView, and shows the mode set by
 * setDefaultMode. In camera mode it creates a fresh preview and camera manager, and each shot's
 * data goes to the presenter; onContentReady then shows the result for review. Keeping the shot or
 * tapping a gallery picture calls pick, which reports the Uri and dismisses, and every dismissal
 * also reports onCloseFragment.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.databinding.FragmentFullscreenCameraBinding
import com.norlenor.android.norlenor.extention.contentPicker.GalleryItemDelegate
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.FullScreenPickerView
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp.IFullScreenPickerPresenter
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManager
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewManagerImpl
import com.norlenor.android.norlenor.extention.contentPicker.view.CameraPreviewView
import javax.inject.Inject

/**
 * The full-screen picker: the camera, with a review of the shot before it is kept, or the grid of
 * the device's pictures. The picked picture goes to the callback and the picker closes.
 */
class FullScreenPickerDialog @Inject constructor() : DialogFragment(), FullScreenContentPicker, FullScreenPickerView {

    @Inject
    override lateinit var presenter: IFullScreenPickerPresenter

    private var binding: FragmentFullscreenCameraBinding? = null
    private var callback: FullScreenPickerCallback? = null
    /**
     * Mode shown when the view is created. The gallery button calls showMode directly and does not
     * change this field.
     */
    private var mode = FullScreenContentPicker.OperatingMode.GALLERY
    private var cameraPreviewManager: CameraPreviewManager? = null
    /**
     * Uri of the shot under review; it is null while the live camera shows and is set only through
     * showShot.
     */
    private var shotUri: Uri? = null

    private val adapter = DelegationAdapter<ContentItem>().apply {
        manager.addDelegate(GalleryItemDelegate { item -> item.contentURI?.let { pick(it) } })
    }

    override fun setDefaultMode(mode: FullScreenContentPicker.OperatingMode) {
        this.mode = mode
    }

    override fun setPickerCallback(callback: FullScreenPickerCallback) {
        this.callback = callback
    }

    override fun showDialog(fragmentManager: FragmentManager) {
        // Nothing happens while the fragment is already added, so repeated calls do not show it
        // twice.
        if (!isAdded) show(fragmentManager, TAG)
    }

    override fun hideDialog() {
        // dismissAllowingStateLoss still works after the host has saved its state, where a plain
        // dismiss would throw.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::presenter.isInitialized) {
            DaggerFullScreenContentPickerComponent.builder()
                .fullScreenPickerModule(FullScreenPickerModule(context.applicationContext))
                .build()
                .inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is set here; it
        // gives a frameless, full-screen black theme.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFullscreenCameraBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerGallery.layoutManager = GridLayoutManager(inflater.context, SPAN_COUNT)
        binding.recyclerGallery.adapter = adapter
        binding.btnClose.setOnClickListener { hideDialog() }
        binding.btnGallery.setOnClickListener { showMode(FullScreenContentPicker.OperatingMode.GALLERY) }
        binding.btnTakePhoto.setOnClickListener { cameraPreviewManager?.takePhoto() }
        binding.btnSwitchCamera.setOnClickListener { cameraPreviewManager?.rotateCamera() }
        // Retake clears the shot, which restarts the preview. Save picks the reviewed Uri and does
        // nothing when no shot is held.
        binding.btnRetakePhoto.setOnClickListener { showShot(null) }
        binding.btnSavePhoto.setOnClickListener { shotUri?.let { pick(it) } }
        // The presenter is attached before showMode because gallery mode calls loadContent
        // straight away.
        presenter.attachView(this)
        showMode(mode)
        return binding.root
    }

    private fun showMode(mode: FullScreenContentPicker.OperatingMode) {
        val binding = binding ?: return
        val isCamera = mode == FullScreenContentPicker.OperatingMode.CAMERA
        binding.clCameraView.isVisible = isCamera
        binding.clGalleryView.isVisible = !isCamera
        if (isCamera) {
            // Camera mode rebuilds the preview every time. Gallery mode releases the camera before
            // loading, so the camera is not kept open behind the grid.
            startCamera(binding)
        } else {
            releaseCamera()
            presenter.loadContent()
        }
    }

    private fun startCamera(binding: FragmentFullscreenCameraBinding) {
        // Clears any reviewed shot first so the camera buttons show.
        showShot(null)
        val preview = CameraPreviewView(binding.root.context)
        binding.cameraPreviewContainer.removeAllViews()
        binding.cameraPreviewContainer.addView(preview)
        // Each shot's bytes, orientation and camera id go to the presenter to create the image
        // file. Camera errors go to loadContentFailed and appear as the title text.
        cameraPreviewManager = CameraPreviewManagerImpl(ErrorLogger).also { manager ->
            manager.initCamera(
                preview,
                { data, orientation, cameraId -> presenter.createImageFile(data, orientation, cameraId) },
                { loadContentFailed(it) }
            )
        }
    }

    private fun releaseCamera() {
        cameraPreviewManager?.releaseAndDestroyCamera()
        // With the manager cleared, the take and switch buttons do nothing until the camera starts
        // again.
        cameraPreviewManager = null
    }

    /**
     * With a shot, shows it with the keep and retake buttons; without, the camera again.
     */
    private fun showShot(uri: Uri?) {
        val binding = binding ?: return
        // btnSavePhoto reads this field, so the Uri it keeps is the one on screen.
        shotUri = uri
        binding.ivReviewPhoto.isVisible = uri != null
        binding.imageButtons.isVisible = uri != null
        binding.cameraButtons.isVisible = uri == null
        if (uri != null) {
            Glide.with(binding.ivReviewPhoto).load(uri).into(binding.ivReviewPhoto)
        } else {
            cameraPreviewManager?.restartCamera()
        }
    }

    private fun pick(uri: Uri) {
        // The callback is told first, so it gets onImageReady before the dismissal brings
        // onCloseFragment.
        callback?.onImageReady(uri)
        hideDialog()
    }

    override fun onContentReady(contentItem: ContentItem) {
        showShot(contentItem.contentURI)
    }

    override fun showImageCreatingProgress() {
        binding?.creatingImageProgressBar?.isVisible = true
    }

    override fun hideImageCreatingProgress() {
        binding?.creatingImageProgressBar?.isVisible = false
    }

    override fun showContentLoading() {
        binding?.progressBar?.isVisible = true
    }

    override fun hideContentLoading() {
        binding?.progressBar?.isVisible = false
    }

    override fun loadContentFailed(errorMessage: String?) {
        binding?.title?.text = errorMessage.orEmpty()
    }

    override fun contentLoaded(data: List<ContentItem>) {
        adapter.replaceAll(data)
    }

    override fun getLoadingView(): View? = binding?.progressBar

    override fun getNavigationParent(): NavController? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from pick, the close button or a cancel, so it
        // is the one close signal.
        callback?.onCloseFragment()
    }

    override fun onDestroyView() {
        // The camera and any pending file creation are stopped before the presenter is detached
        // and the binding dropped. Callbacks that arrive later find a null binding and do nothing.
        releaseCamera()
        presenter.cancelFileCreation()
        presenter.detachView(this)
        binding = null
        super.onDestroyView()
    }

    private companion object {
        const val TAG = "FullScreenPickerDialog"
        const val SPAN_COUNT = 3
    }
}
