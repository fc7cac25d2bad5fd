/*
 * Calls go in order: addPermissionListener first, then createPermissionLauncher for a key, then
 * launchPermission with that same key; the answer comes back to onResult.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

/**
 * One runtime permission: checks its status, requests it through launchers registered by tag and
 * explains it when refused.
 */
interface IPermission {
    val permissionType: PermissionType

    fun addPermissionListener(permissionListener: PermissionListener)

    /**
     * onResult receives true when the permission was granted.
     */
    fun createPermissionLauncher(key: String, onResult: (Boolean) -> Unit)

    fun launchPermission(key: String)

    fun checkPermissionStatus(successCallback: PermissionSuccessCallback, failCallback: PermissionFailCallback)

    fun showPermissionExplanation()
}
