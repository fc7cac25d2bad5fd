/*
 * Takes no argument, unlike PermissionSuccessCallback, which is told the type.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

/**
 * Called when every permission of a multiple request is granted.
 */
interface MultiPermissionSuccessCallback {
    fun onSuccess()
}
