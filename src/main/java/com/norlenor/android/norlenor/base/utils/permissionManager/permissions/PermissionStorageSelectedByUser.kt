/*
 * A permission bound to StorageSelectedByUSer; all behaviour comes from BasePermission.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

class PermissionStorageSelectedByUser : BasePermission(PermissionType.StorageSelectedByUSer)
