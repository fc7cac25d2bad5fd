/*
 * Contract a host exposes for storage permissions: a settable result callback, a trigger for the
 * multi-permission storage launcher, and accessors for the manager and initializer.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.provider

import com.norlenor.android.norlenor.base.utils.permissionManager.ActivityPermissionsInitializer
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManager

interface ActivityPermissionsLogicProvider {
    var storagePermissionCallback: MultipleStoragePermissionsCallback?
    fun launchStorageMultiplePermissionLauncher()
    fun getPermissionManager(): PermissionManager
    fun getActivityPermissionsInitializer(): ActivityPermissionsInitializer
}
