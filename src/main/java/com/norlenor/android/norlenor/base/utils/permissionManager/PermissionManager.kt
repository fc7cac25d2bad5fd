/*
 * Declares the permission operations that screens use: checking a single permission or its status,
 * creating single, multiple and storage launchers, and launching the storage request. Results come
 * back through success callbacks and optional denial lambdas. Implementations get their activity,
 * lifecycle owner and explanation dialog through the PermissionListener passed to
 * setPermissionListener.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager

import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.MultiPermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.MultipleStoragePermissionsCallback

interface PermissionManager {

    /**
     * Checks permissions using IPermissionType.
     */
    fun checkOnePermission(
        permissionType: IPermissionType,
        successCallback: PermissionSuccessCallback,
        onDenied: (() -> Unit)?,
    )

    /**
     * Checks permission status.
     */
    fun checkPermissionStatus(
        permissionType: IPermissionType,
        permissionTag: String,
        successCallback: PermissionSuccessCallback,
        onDenied: (() -> Unit)? = null,
    )


    /**
     * Creates single permission launcher.
     */
    fun createPermissionLauncher(
        key: String,
        successCallback: PermissionSuccessCallback,
        onDenied: ((PermissionType) -> Unit)? = null,
    )

    /**
     * Registers a launcher for a request of several permissions whose results go to the given
     * MultiPermissionSuccessCallback.
     */
    fun createMultiplePermissionLauncher(successCallback: MultiPermissionSuccessCallback)

    /**
     * The storage callback may be null.
     */
    fun createMultiplePermissionLauncherForStorage(multipleStoragePermissionsCallback: MultipleStoragePermissionsCallback?)

    /**
     * Starts the storage request through the launcher registered by
     * createMultiplePermissionLauncherForStorage.
     */
    fun launchStorageMultiplePermissionLauncher()

    /**
     * Returns nothing, so any status it finds must reach callers through callbacks or the
     * listener.
     */
    fun checkAllPermissionsStatus()

    /**
     * Sets permissions listener.
     */
    fun setPermissionListener(permissionListener: PermissionListener)
}
