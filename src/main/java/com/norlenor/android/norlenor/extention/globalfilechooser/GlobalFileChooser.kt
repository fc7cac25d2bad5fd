/*
 * Shows a bottom-sheet menu of ways to get a file (album, camera, and optionally a document,
 * delete, or wider gallery access). For the chosen option, it checks the needed permission, then
 * opens the full-screen image picker or the file picker. chooseFile builds the menu and routes
 * each choice to a private handler. Each handler stores a one-shot granted/denied pair through
 * checkPermissionsThenRun, and checkPermissionThenRun sends the check either to the activity's
 * permission manager (Android 14+ storage) or to the local one set up in init. Because every
 * permission result calls the same two stored lambdas, only the latest pending request continues.
 */
package com.norlenor.android.norlenor.extention.globalfilechooser

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.ui.docsloaddialog.ChosenItemValue
import com.norlenor.android.norlenor.base.ui.docsloaddialog.ImagesItemPickerBottomSheet
import com.norlenor.android.norlenor.base.ui.docsloaddialog.adapter.ItemTextWithDescription
import com.norlenor.android.norlenor.base.utils.content.FilePicker
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerImpl
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionCamera
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionStorage
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionStorageSelectedByUser
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.MultipleStoragePermissionsCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.ui.PermissionExplanation
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenContentPicker
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenPickerCallback
import com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.FullScreenPickerDialog
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

/**
 * One menu, one image picker dialog and one permission manager exist per instance, so repeated
 * chooseFile calls reuse them and overwrite their callbacks.
 */
class GlobalFileChooser(
    val fragment: Fragment,
    val activityPermissionsLogicProvider: ActivityPermissionsLogicProvider?
) : FileChooser {

    /**
     * The menu, the permission explanation dialogs and the picker dialog are all shown through
     * this fragment's child manager.
     */
    private val fragmentManager = fragment.childFragmentManager
    private val fileSelectionMenu = ImagesItemPickerBottomSheet()
    private var filePicker = FilePicker()
    /**
     * These two entries are in every menu and their text is resolved once at construction.
     * chooseFile copies them into a fresh list each time, so optional entries never pile up across
     * calls.
     */
    private val fileSelectionMenuItems = arrayListOf(
        ItemTextWithDescription(
            text = fragment.getTranslatableText(R.string.personal_data_v2_upload_from_album),
            value = ChosenItemValue.SelectGalleryOption,
        ),
        ItemTextWithDescription(
            text = fragment.getTranslatableText(R.string.personal_data_v2_upload_shot_photo),
            value = ChosenItemValue.SelectCameraOption
        )
    )

    /**
     * Defaults to false and is read on every chooseFile call, so a change through
     * setIsNeedToShowChooseFile affects only menus shown afterwards.
     */
    private var needsToAddChooseFileItem = false

    /**
     * From API 34 the managed set also includes the user-selected storage permission. Below that,
     * only camera and full storage are handled.
     */
    private val permissionManager = PermissionManagerImpl(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            setOf(
                PermissionCamera(),
                PermissionStorage(),
                PermissionStorageSelectedByUser()
            )
        } else {
            setOf(
                PermissionCamera(),
                PermissionStorage()
            )
        }
    )
    /**
     * This is the continuation of the pending permission request. checkPermissionsThenRun sets
     * both lambdas and each clears both when it runs. The launcher callbacks in init and the
     * callbacks in checkPermissionThenRun read them at result time, not at registration.
     */
    private var onPermissionGranted: (() -> Unit)? = null
    private var onPermissionDenied: (() -> Unit)? = null

    /**
     * One dialog instance serves both gallery and camera. openImagePicker replaces its callback
     * and mode before every show.
     */
    private val imagePicker = FullScreenPickerDialog()

    /**
     * The listener overrides read requireActivity and viewLifecycleOwner only when the manager
     * calls them, not when the chooser is built.
     */
    init {
        permissionManager.setPermissionListener(object : PermissionListener {
            override fun getFragmentActivity(): FragmentActivity = fragment.requireActivity()

            override fun getLifecycleOwner(): LifecycleOwner = fragment.viewLifecycleOwner

            override fun showExplanationDialog(
                permissionExplanation: PermissionExplanation,
                permissionType: IPermissionType
            ) {
                permissionExplanation.show(fragmentManager, permissionType)
            }
        })
        // The tag is the class simple name, or an empty string when there is none.
        // checkPermissionThenRun passes the same tag to both managers.
        permissionManager.createPermissionLauncher(
            this::class.simpleName ?: "",
            object : PermissionSuccessCallback {
                override fun onSuccess(permissionType: PermissionType) {
                    onPermissionGranted?.invoke()
                }
            },
            { onPermissionDenied?.invoke() }
        )
    }

    /**
     * Results reach the caller through exactly one of onFileSelected, onCancelled or onPressDelete
     * per path, except where noted on the individual branches below.
     */
    override fun chooseFile(
        onFileSelected: (Uri) -> Unit,
        onCancelled: () -> Unit,
        isNeedToAddDeleteOption: Boolean,
        onPressDelete: (() -> Unit)?,
        mimeTypes: Array<String>,
    ) {
        // This replaces the provider's callback on every call, so the activity's multi-storage
        // request answers only the latest chooseFile. Success opens the gallery with this call's
        // callbacks and failure reports cancellation. Both the Android 14+ storage check and the
        // "more photos" entry end up here.
        activityPermissionsLogicProvider?.storagePermissionCallback = (object :
            MultipleStoragePermissionsCallback {
            override fun performOnSuccess() {
                openImagePicker(
                    mode = FullScreenContentPicker.OperatingMode.GALLERY,
                    onFileSelected = onFileSelected,
                    onCancelled = onCancelled
                )
            }

            override fun performOnFail() {
                onCancelled.invoke()
            }
        })

        // The menu order is album, camera, then file, delete and more-photos entries when their
        // conditions hold. For example, with the file flag on and delete requested, the list has
        // four entries.
        val items = ArrayList<ItemTextWithDescription>()
        items.addAll(fileSelectionMenuItems)
        if (needsToAddChooseFileItem) {
            items.add(
                ItemTextWithDescription(
                    text = fragment.getTranslatableText(R.string.personal_data_v2_upload_shot_file),
                    value = ChosenItemValue.SelectFileOption
                )
            )
        }
        if (isNeedToAddDeleteOption) {
            items.add(
                ItemTextWithDescription(
                    text = fragment.getTranslatableText(R.string.common_delete),
                    value = ChosenItemValue.DeleteItemOption
                )
            )
        }
        // Only part of the gallery is accessible: offer to grant access to more photos
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED
            &&
            (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // For example, if the user allowed only selected photos, the first check is granted
            // and the second is not, so the entry is shown. With full image access, the second
            // check is granted and the entry is omitted.
            items.add(
                ItemTextWithDescription(
                    text = fragment.getTranslatableText(R.string.image_upload_change_settings_title),
                    description = fragment.getTranslatableText(R.string.image_upload_change_settings_description),
                    value = ChosenItemValue.RequestMoreGalleryPhotosOption
                )
            )
        }
        // Each picked value maps to one handler, and any other value is ignored. Dismissing the
        // sheet passes straight to onCancelled.
        fileSelectionMenu.show(
            fragmentManager = fragmentManager,
            items = items,
            onItemPicked = { selectedMenuItem ->
                if (selectedMenuItem == ChosenItemValue.SelectGalleryOption) {
                    onUploadFromAlbum(
                        onFileSelected = onFileSelected,
                        onCancelled = onCancelled
                    )
                } else if (selectedMenuItem == ChosenItemValue.SelectCameraOption) {
                    onTakePhoto(
                        onFileSelected = onFileSelected,
                        onCancelled = onCancelled
                    )
                } else if (selectedMenuItem == ChosenItemValue.SelectFileOption) {
                    onUploadFromFile(
                        onFileSelected = onFileSelected,
                        onCancelled = onCancelled,
                        mimeTypes = mimeTypes
                    )
                } else if (selectedMenuItem == ChosenItemValue.DeleteItemOption) {
                    // Delete calls neither onFileSelected nor onCancelled. If onPressDelete is
                    // null, choosing it does nothing.
                    onPressDelete?.invoke()
                } else if (selectedMenuItem == ChosenItemValue.RequestMoreGalleryPhotosOption) {
                    // This branch reports nothing itself. The outcome arrives through the
                    // storagePermissionCallback set at the top of this call, which opens the
                    // gallery on success.
                    activityPermissionsLogicProvider?.getPermissionManager()?.launchStorageMultiplePermissionLauncher()
                }
            },
            onSelectionCanceled = onCancelled
        )
    }

    /**
     * Only stores the flag; the entry is added the next time chooseFile builds its list.
     */
    override fun setIsNeedToShowChooseFile(isNeedToShowChooseFileOption: Boolean) {
        needsToAddChooseFileItem = isNeedToShowChooseFileOption
    }

    /**
     * The file option calls pickFile on this same FilePicker instance.
     */
    override fun initFilePicker(fragment: Fragment) {
        filePicker.init(fragment)
    }

    private fun onUploadFromAlbum(
        onFileSelected: (Uri) -> Unit,
        onCancelled: () -> Unit
    ) {
        // The album needs storage permission. On API 34+ with a provider present, that check goes
        // to the activity's manager.
        checkPermissionsThenRun(
            { openImagePicker(
                mode = FullScreenContentPicker.OperatingMode.GALLERY,
                onFileSelected = onFileSelected,
                onCancelled = onCancelled
            ) },
            onCancelled,
            PermissionType.Storage
        )
    }

    private fun onTakePhoto(
        onFileSelected: (Uri) -> Unit,
        onCancelled: () -> Unit,
    ) {
        // The camera always uses the local permission manager, because checkPermissionThenRun
        // redirects only storage.
        checkPermissionsThenRun(
            { openImagePicker(
                mode = FullScreenContentPicker.OperatingMode.CAMERA,
                onFileSelected = onFileSelected,
                onCancelled = onCancelled
            ) },
            onCancelled,
            PermissionType.Camera
        )
    }

    private fun onUploadFromFile(
        onFileSelected: (Uri) -> Unit,
        onCancelled: () -> Unit,
        mimeTypes: Array<String>,
    ) {
        checkPermissionsThenRun(
            {
                // onCancelled is used here only for a denied permission. The pickFile callback
                // forwards just a Uri, so closing the file picker without a choice does not reach
                // onCancelled from this code.
                filePicker.pickFile(mimeTypes) { fileUri ->
                    onFileSelected(fileUri)
                }
            },
            onCancelled,
            PermissionType.Storage
        )
    }

    /**
     * Each lambda clears both fields before running its action, so a request continues at most
     * once. A new request overwrites any pending one, whose callbacks are then never called.
     */
    private fun checkPermissionsThenRun(onGranted: () -> Unit, onCancelled: () -> Unit, permission: PermissionType) {
        onPermissionDenied = {
            onPermissionGranted = null
            onPermissionDenied = null
            onCancelled.invoke()
        }
        onPermissionGranted = {
            onPermissionGranted = null
            onPermissionDenied = null
            onGranted.invoke()
        }
        checkPermissionThenRun(permission)
    }

    /**
     * Camera checks, storage checks below API 34, and any check without a provider use the local
     * manager.
     */
    private fun checkPermissionThenRun(permission: IPermissionType) {
        // On Android 14+ storage access is checked through the activity's permission manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && permission == PermissionType.Storage &&
            activityPermissionsLogicProvider != null
        ) {
            // Both managers resolve into the same stored lambdas with the same tag, so a result
            // from either ends the same pending request.
            activityPermissionsLogicProvider?.getPermissionManager()?.checkPermissionStatus(
                permissionType = permission,
                permissionTag = this::class.simpleName ?: "",
                successCallback = object : PermissionSuccessCallback {
                    override fun onSuccess(permissionType: PermissionType) {
                        onPermissionGranted?.invoke()
                    }
                },
                onDenied = { onPermissionDenied?.invoke() },
            )
        } else {
            permissionManager.checkPermissionStatus(
                permissionType = permission,
                permissionTag = this::class.simpleName ?: "",
                successCallback = object : PermissionSuccessCallback {
                    override fun onSuccess(permissionType: PermissionType) {
                        onPermissionGranted?.invoke()
                    }
                },
                onDenied = { onPermissionDenied?.invoke() },
            )
        }
    }

    private fun openImagePicker(
        mode: FullScreenContentPicker.OperatingMode,
        onFileSelected: (Uri) -> Unit,
        onCancelled: () -> Unit,
    ) {
        // Starts as true so that closing the dialog without delivering an image is reported as a
        // cancellation.
        var isCancelled = true
        imagePicker.setPickerCallback(object : FullScreenPickerCallback {
            override fun onImageReady(imageUri: Uri) {
                if (imageUri != null) {
                    // Cleared before the dialog is hidden, so if onCloseFragment follows, it does
                    // not also report cancellation after a successful pick.
                    isCancelled = false
                    onFileSelected(imageUri)
                }
                imagePicker.hideDialog()
            }

            override fun onCloseFragment() {
                if (isCancelled) {
                    onCancelled()
                }
            }
        })
        // The mode is set before showing so the dialog opens directly in gallery or camera.
        imagePicker.setDefaultMode(mode)
        imagePicker.showDialog(fragmentManager)
    }
}
