/*
 * Passes the enum value, so one listener can tell permissions apart.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

/**
 * Called with the permission that is granted.
 */
interface PermissionSuccessCallback {
    fun onSuccess(permissionType: PermissionType)
}
