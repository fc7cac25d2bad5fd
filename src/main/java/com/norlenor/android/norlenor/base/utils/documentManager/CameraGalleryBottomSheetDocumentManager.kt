/*
 * Drives document image capture. A gallery request goes through GlobalFileChooser, while a camera
 * request first passes a permission check and then opens a picker that the host shows through the
 * listener. The Camera permission opens the full-screen picker; other granted permission types
 * open the bottom sheet, whose camera option loops back through the same check. Every picked image
 * goes to the single DocumentManagerCallback together with its document. Two flags keep each
 * picker from opening twice. The setters, setupFileChooser and initManager must run first, because
 * a null field makes the matching step do nothing.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider
import com.norlenor.android.norlenor.extention.contentPicker.ContentPicker
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.BottomSheetContentPicker
import com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.BottomSheetPickerCallback
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenPickerCallback
import com.norlenor.android.norlenor.extention.globalfilechooser.GlobalFileChooser

import javax.inject.Inject

class CameraGalleryBottomSheetDocumentManager @Inject constructor(
    private val permissionManager: PermissionManager,
    private val bottomSheetContentPicker: BottomSheetContentPicker,
    private val fullScreenContentPicker: FullScreenContentPicker,
    ) : CameraGalleryManager {

    /**
     * Read only by initManager; if this is unset when initManager runs, no permission launchers
     * are created.
     */
    private var registrationDocuments: RegistrationDocuments? = null
    /**
     * Null until setupFileChooser runs; until then, gallery requests do nothing.
     */
    private var globalFileChooser: GlobalFileChooser? = null
    /**
     * Receives every picked image; while it is null, results are dropped.
     */
    private var documentManagerCallback: DocumentManagerCallback? = null
    private var listener: CameraGalleryBottomSheetDocumentManagerListener? = null
    /**
     * Stops the bottom sheet from opening twice; only the sheet's onDialogClosed callback resets
     * it.
     */
    private var isDialogVisible = false
    /**
     * Does the same for the full-screen picker; its onCloseFragment callback clears it.
     */
    private var isFullFragmentDialogOpen = false

    /**
     * Starts disabled. Building the sheet enables it so that Back hides the sheet, and
     * onDialogClosed disables it again.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            bottomSheetContentPicker.hideDialog()
        }
    }

    override fun setRegistrationDocuments(registrationDocuments: RegistrationDocuments) {
        this.registrationDocuments = registrationDocuments
    }

    override fun setupFileChooser(
        activityPermissionsLogicProvider: ActivityPermissionsLogicProvider?,
        fragment: Fragment
    ) {
        this.globalFileChooser = GlobalFileChooser(fragment, activityPermissionsLogicProvider)
    }

    /**
     * Goes straight to the file chooser, not to the bottom sheet.
     */
    override fun showDialog(document: IDocument) {
        takeDocumentFromGallery(document)
    }

    override fun setPermissionListener(permissionListener: PermissionListener) {
        permissionManager.setPermissionListener(permissionListener)
    }

    override fun setListener(listener: CameraGalleryBottomSheetDocumentManagerListener) {
        this.listener = listener
    }

    override fun initManager() {
        // Creates one launcher per document, keyed by docTag. When a permission is granted, the
        // picker that matches the granted type opens for that document.
        registrationDocuments?.docs?.forEach { document ->
            permissionManager.createPermissionLauncher(
                document.docTag,
                object : PermissionSuccessCallback {
                    override fun onSuccess(permissionType: PermissionType) {
                        openDialog(permissionType, document)
                    }
                }
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        try {
            // Exceptions from the refresh are reported through ErrorLogger instead of propagating
            // out of the lifecycle callback.
            bottomSheetContentPicker.updateDialogContent()
        } catch (e: Exception) {
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onDestroy() {
        // The annotation ties this to ON_STOP, so the sheet is hidden and its views released
        // whenever the owner stops.
        bottomSheetContentPicker.hideDialog()
        bottomSheetContentPicker.onDestroyView()
    }

    override fun takeDocumentFromGallery(document: IDocument) {
        // Cancelling does nothing; a chosen file goes to the callback with the default imagePath.
        globalFileChooser?.chooseFile(onFileSelected = { imageUri ->
            documentManagerCallback?.onDocumentImageReady(document, imageUri)
        }, onCancelled = { })
    }

    private fun createBottomSheetDialog() {
        // Back handling is enabled and handed to the listener each time the sheet is built.
        onBackPressedCallback.isEnabled = true
        listener?.let {
            it.addBackButtonPressedCallback(onBackPressedCallback)
            val root = it.getRootView()
            // Inflates the sheet into the root only once; later opens reuse the existing
            // bottomSheetRoot view. Without a listener, nothing is built.
            if (root.findViewById<View>(R.id.bottomSheetRoot) == null) {
                val layoutInflater = LayoutInflater.from(root.context)
                bottomSheetContentPicker.onCreateView(layoutInflater, root)
            }
        }
    }

    override fun addDocumentManagerCallback(documentManagerCallback: DocumentManagerCallback) {
        this.documentManagerCallback = documentManagerCallback
    }

    override fun takeDocumentFromCamera(document: IDocument) {
        // The camera permission is checked under the document's tag; on success, openDialog routes
        // Camera to the full-screen picker.
        permissionManager.checkPermissionStatus(
            PermissionType.Camera,
            document.docTag,
            successCallback = object : PermissionSuccessCallback {
                override fun onSuccess(permissionType: PermissionType) {
                    openDialog(permissionType, document)
                }
            })
    }

    private fun openDialog(permissionType: PermissionType, document: IDocument) {
        // Storage and any other type open the bottom sheet; only Camera opens the full-screen
        // picker.
        when (permissionType) {
            // открываем галерею
            PermissionType.Storage -> showBottomPickerDialog(document)
            PermissionType.Camera -> showFullScreenPickerDialog(document)
            else -> {
                showBottomPickerDialog(document)
            }
        }
    }

    private fun showBottomPickerDialog(document: IDocument) {
        // Calls made while the sheet is visible are ignored, so the document and callback bound
        // here stay in place until onDialogClosed.
        if (!isDialogVisible) {
            isDialogVisible = true
            createBottomSheetDialog()

            bottomSheetContentPicker.setPickerCallback(object : BottomSheetPickerCallback {
                override fun onImageReady(imageUri: Uri) {
                    documentManagerCallback?.onDocumentImageReady(document, imageUri)
                }

                override fun onOpenCameraFragment() {
                    // Choosing the camera from the sheet goes back through the permission check
                    // instead of opening the picker directly.
                    takeDocumentFromCamera(document)
                }

                override fun onDialogClosed() {
                    onBackPressedCallback.isEnabled = false
                    isDialogVisible = false
                }

            })
            // The listener hosts the picker; this manager only supplies it.
            listener?.showDialog(contentPicker = bottomSheetContentPicker)
        }
    }

    private fun showFullScreenPickerDialog(document: IDocument) {
        if (!isFullFragmentDialogOpen) {
            isFullFragmentDialogOpen = true

            fullScreenContentPicker.setPickerCallback(object : FullScreenPickerCallback {
                override fun onImageReady(imageUri: Uri) {
                    documentManagerCallback?.onDocumentImageReady(document, imageUri)
                    // A captured image also hides the bottom sheet beneath the full-screen picker.
                    bottomSheetContentPicker.hideDialog()
                }

                override fun onCloseFragment() {
                    isFullFragmentDialogOpen = false
                    // Leaving the full-screen picker refreshes the bottom sheet's content.
                    bottomSheetContentPicker.updateDialogContent()
                }

            })
            listener?.showDialog(contentPicker = fullScreenContentPicker)
        }
    }
}
