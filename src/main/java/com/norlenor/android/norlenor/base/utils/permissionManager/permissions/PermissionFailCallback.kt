/*
 * BasePermission passes the system's rationale result, which is also false before the first
 * request and after a permanent refusal.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

/**
 * Called when a permission is not granted; isShowRationaleDialog tells that the user refused it
 * before, so an explanation is due rather than the system request.
 */
interface PermissionFailCallback {
    fun onFail(permissionType: PermissionType, isShowRationaleDialog: Boolean)
}
