/*
 * Shows a gallery grid inside a root the host provides, not in its own window. onCreateView
 * injects once, inflates the sheet into root, sets up a three-column grid, attaches the presenter
 * and starts loading. The presenter then drives the view callbacks: the progress bar, the adapter
 * contents, or an error in the title. hideDialog takes the sheet out of its parent and drops the
 * binding, so later view callbacks do nothing until onCreateView runs again.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.databinding.ContentPickerBottomSheetBinding
import com.norlenor.android.norlenor.extention.contentPicker.CameraItemDelegate
import com.norlenor.android.norlenor.extention.contentPicker.GalleryItemDelegate
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.BottomSheetPickerView
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp.IBottomSheetPickerPresenter
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import javax.inject.Inject

/**
 * The picker sheet laid over the screen's root: the camera entry first, then the device's
 * pictures. A picked picture or the camera entry goes to the callback.
 */
class BottomSheetPickerDialog : BottomSheetContentPicker, BottomSheetPickerView {

    @Inject
    override lateinit var presenter: IBottomSheetPickerPresenter

    private var binding: ContentPickerBottomSheetBinding? = null
    private var callback: BottomSheetPickerCallback? = null

    /**
     * Built once per dialog and reused when the view is recreated. The delegates read callback
     * when an item is tapped, so a callback set after creation still gets the events. Gallery
     * items without a contentURI are ignored.
     */
    private val adapter = DelegationAdapter<ContentItem>().apply {
        manager
            .addDelegate(CameraItemDelegate { callback?.onOpenCameraFragment() })
            .addDelegate(GalleryItemDelegate { item ->
                item.contentURI?.let { callback?.onImageReady(it) }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup) {
        // Injection runs only on the first onCreateView, so later recreations keep the same
        // presenter. The module is given the application context, not the root's context.
        if (!::presenter.isInitialized) {
            DaggerBottomSheetPickerComponent.builder()
                .bottomSheetPickerModule(BottomSheetPickerModule(root.context.applicationContext))
                .build()
                .inject(this)
        }
        // attachToRoot is true, so the sheet joins root at once; the binding is kept so hide and
        // the loading callbacks can find it.
        val binding = ContentPickerBottomSheetBinding.inflate(inflater, root, true)
        this.binding = binding
        binding.recyclerGallery.layoutManager = GridLayoutManager(root.context, SPAN_COUNT)
        binding.recyclerGallery.adapter = adapter
        presenter.attachView(this)
        presenter.loadContent()
    }

    /**
     * The sheet lives in the screen's root, so showing it makes its inflated view visible.
     */
    override fun showDialog(fragmentManager: FragmentManager) {
        binding?.root?.visibility = View.VISIBLE
    }

    override fun updateDialogContent() {
        if (binding != null) presenter.loadContent()
    }

    override fun hideDialog() {
        // With no binding the sheet is already gone, so a second hide returns early and does not
        // report onDialogClosed again.
        val root = binding?.root ?: return
        (root.parent as? ViewGroup)?.removeView(root)
        binding = null
        callback?.onDialogClosed()
    }

    override fun onDestroyView() {
        // onDestroyView can run before any onCreateView, when presenter has not been injected yet.
        if (::presenter.isInitialized) presenter.detachView(this)
        binding = null
    }

    override fun setPickerCallback(callback: BottomSheetPickerCallback) {
        this.callback = callback
    }

    override fun getLoadingView(): View? = binding?.progressBar

    override fun getNavigationParent(): NavController? = null

    override fun showContentLoading() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun loadContentFailed(errorMessage: String?) {
        binding?.title?.text = errorMessage.orEmpty()
    }

    override fun contentLoaded(data: List<ContentItem>) {
        adapter.replaceAll(data)
    }

    private companion object {
        const val SPAN_COUNT = 3
    }
}
