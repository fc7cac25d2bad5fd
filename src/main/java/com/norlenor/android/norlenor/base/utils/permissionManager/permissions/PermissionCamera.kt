/*
 * Takes all its behavior from BasePermission; only the permission type is its own.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

class PermissionCamera : BasePermission(PermissionType.Camera)
