/*
 * Storage permission whose manifest string is picked by SDK level in PermissionType.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

class PermissionStorage : BasePermission(PermissionType.Storage)
