/*
 * The string is passed as is to the system's permission check and request.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

/**
 * A runtime permission by its manifest name.
 */
interface IPermissionType {
    val permission: String
}
