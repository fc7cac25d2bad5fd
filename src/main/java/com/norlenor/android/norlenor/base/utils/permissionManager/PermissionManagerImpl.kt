/*
 * Coordinates Android runtime permission requests over a fixed set of IPermission objects.
 * setPermissionListener has to run before the launcher methods: its listener supplies the
 * fragmentActivity that registers the two batch launchers. Single checks go through each
 * permission's own checkPermissionStatus with a fail callback. That callback either requests the
 * permission again, shows an explanation, or, for storage on API 34 and above, falls through to a
 * user-selected-media check. Batch requests use two separate RequestMultiplePermissions launchers:
 * one for every registered permission, one for images plus user-selected media.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermission
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.MultiPermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionFailCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.ActivityPermissionsLogicProvider
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.MultipleStoragePermissionsCallback

class PermissionManagerImpl(
    private val permissions: Set<IPermission>
) : PermissionManager {

    /**
     * Set only by setPermissionListener; while it is null both launcher-creating methods register
     * nothing and return silently.
     */
    private var permissionListener: PermissionListener? = null
    private var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var storageMultiplePermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun setPermissionListener(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener

        // Every permission receives the same listener, so each can reach the shared activity.
        permissions.forEach {
            it.addPermissionListener(permissionListener)
        }
    }

    override fun createPermissionLauncher(
        key: String,
        successCallback: PermissionSuccessCallback,
        onDenied: ((PermissionType) -> Unit)?
    ) {
        // Each permission registers its own launcher under the same key. A denial reports the type
        // to onDenied first, then shows that permission's explanation.
        permissions.forEach { permission ->
            permission.createPermissionLauncher(
                key
            ) { isSuccess ->
                if (isSuccess) {
                    successCallback.onSuccess(permission.permissionType)
                } else {
                    onDenied?.invoke(permission.permissionType)
                    permission.showPermissionExplanation()
                }
            }
        }
    }

    override fun createMultiplePermissionLauncher(successCallback: MultiPermissionSuccessCallback) {
        // The activity result API requires registration before the activity reaches STARTED, so
        // this has to run during setup.
        permissionListener?.let { permissionListener ->
            multiplePermissionLauncher =
                permissionListener.fragmentActivity
                    .registerForActivityResult(
                        ActivityResultContracts.RequestMultiplePermissions()
                    ) { grantStatus ->
                        val deniedPermissions = grantStatus
                            .filter { !it.value }
                            .keys
                            .map { keys ->
                                permissions.find { it.permissionType.permission == keys }
                            }
                            .firstOrNull()
                        // The value maps only the first denied key. It is null when nothing was
                        // denied, or when that key matches no registered permission's permission
                        // string, and null leads to onSuccess. Example: {CAMERA=true,
                        // READ_MEDIA_IMAGES=false} shows the explanation of whichever permission's
                        // permission string is READ_MEDIA_IMAGES.
                        if (deniedPermissions != null) {
                            deniedPermissions.showPermissionExplanation()
                        } else {
                            successCallback.onSuccess()
                        }
                    }
        }
    }

    override fun checkPermissionStatus(
        permissionType: IPermissionType,
        permissionTag: String,
        successCallback: PermissionSuccessCallback,
        onDenied: (() -> Unit)?
    ) {
        val failCallback = object : PermissionFailCallback {
            override fun onFail(type: PermissionType, isShowRationaleDialog: Boolean) {
                // When no rationale is due, the permission is requested again under permissionTag.
                // When a rationale is due, onDenied runs and the explanation is shown instead. On
                // API 34+ a Storage failure goes to the user-selected check in both branches.
                if (!isShowRationaleDialog) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && type == PermissionType.Storage) {
                        checkPermissionStatusForUSerSelectedStorage(
                            PermissionType.StorageSelectedByUSer,
                            successCallback,
                            onDenied
                        )
                    } else {
                        permissions.find { it.permissionType == type }?.launchPermission(
                            permissionTag
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && type == PermissionType.Storage) {
                        checkPermissionStatusForUSerSelectedStorage(
                            PermissionType.StorageSelectedByUSer,
                            successCallback,
                            onDenied
                        )
                    } else {
                        onDenied?.invoke()
                        permissions.find { it.permissionType == type }
                            ?.showPermissionExplanation()
                    }
                }
            }
        }
        // If no registered permission has this type, nothing happens and neither callback fires.
        permissions.find { it.permissionType == permissionType }
            ?.checkPermissionStatus(successCallback, failCallback)
    }

    /**
     * Это для добавленного в AndroidU+ READ_MEDIA_VISUAL_USER_SELECTED
     */
    private fun checkPermissionStatusForUSerSelectedStorage(
        permissionType: IPermissionType,
        successCallback: PermissionSuccessCallback,
        onDenied: (() -> Unit)?
    ) {
        // Partial media access is checked first. Only if it also fails does this callback request
        // access, and only through an activity that implements ActivityPermissionsLogicProvider;
        // any other activity gets no request and no callback.
        val failCallback = object : PermissionFailCallback {
            override fun onFail(permissionType: PermissionType, isShowRationaleDialog: Boolean) {
                if (!isShowRationaleDialog) {
                    val activity = permissionListener?.fragmentActivity
                    if (activity is ActivityPermissionsLogicProvider) {
                        activity.launchStorageMultiplePermissionLauncher()
                    }
                } else {
                    onDenied?.invoke()
                    // The explanation shown is the Storage permission's, not that of the
                    // user-selected type being checked.
                    permissions.find { it.permissionType == PermissionType.Storage }
                        ?.showPermissionExplanation()
                }
            }
        }
        permissions.find { it.permissionType == permissionType }
            ?.checkPermissionStatus(successCallback, failCallback)
    }

    override fun createMultiplePermissionLauncherForStorage(
        multipleStoragePermissionsCallback: MultipleStoragePermissionsCallback?
    ) {
        // Uses its own launcher, separate from the one registered by
        // createMultiplePermissionLauncher.
        permissionListener?.let { permissionListener ->
            storageMultiplePermissionLauncher =
                permissionListener.fragmentActivity
                    .registerForActivityResult(
                        ActivityResultContracts.RequestMultiplePermissions()
                    ) { grantStatus ->
                        val grantedImages = grantStatus?.filter {
                            // Access counts as granted if either READ_MEDIA_IMAGES or
                            // READ_MEDIA_VISUAL_USER_SELECTED is granted. Example: the user picks
                            // only some photos, giving images=false and userSelected=true, so
                            // performOnSuccess runs.
                            it.key == Manifest.permission.READ_MEDIA_IMAGES && it.value
                        }
                        val grantedUserSelected = grantStatus?.filter {
                            it.key == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED && it.value
                        }
                        // A null grantStatus also lands here, since isNullOrEmpty treats null as
                        // empty.
                        if (grantedImages.isNullOrEmpty() && grantedUserSelected.isNullOrEmpty()) {
                            multipleStoragePermissionsCallback?.performOnFail()
                            permissions.find { it.permissionType == PermissionType.Storage }
                                ?.showPermissionExplanation()
                        } else {
                            multipleStoragePermissionsCallback?.performOnSuccess()
                        }
                    }
        }
    }

    override fun checkOnePermission(
        permissionType: IPermissionType,
        successCallback: PermissionSuccessCallback,
        onDenied: (() -> Unit)?
    ) {
        // The rationale flag is ignored: this path never requests again or explains, it only
        // reports the denial.
        val failCallback = object : PermissionFailCallback {
            override fun onFail(permissionType: PermissionType, isShowRationaleDialog: Boolean) {
                onDenied?.invoke()
            }
        }
        permissions.find { it.permissionType == permissionType }
            ?.checkPermissionStatus(successCallback, failCallback)
    }

    override fun launchStorageMultiplePermissionLauncher() {
        // Does nothing until createMultiplePermissionLauncherForStorage has registered the
        // launcher with a listener set.
        storageMultiplePermissionLauncher?.launch(
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
        )
    }

    override fun checkAllPermissionsStatus() {
        // Requests every registered permission at once; results go to the callback given to
        // createMultiplePermissionLauncher.
        val permissionTypes = permissions.map { it.permissionType.permission }.toTypedArray()
        // Does nothing until createMultiplePermissionLauncher has run with a listener set.
        multiplePermissionLauncher?.launch(permissionTypes)
    }
}
