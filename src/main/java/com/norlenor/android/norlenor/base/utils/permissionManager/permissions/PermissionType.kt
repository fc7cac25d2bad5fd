/*
 * Gives each requested permission its manifest string through IPermissionType.permission, so
 * callers pass an enum value instead of raw strings.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

import android.Manifest
import android.os.Build

/**
 * The permissions the app asks for. From Android 13 storage means READ_MEDIA_IMAGES; Android 14
 * adds the grant for photos the user picked.
 */
enum class PermissionType(override val permission: String) : IPermissionType {
    Camera(Manifest.permission.CAMERA),
    /**
     * The SDK check runs once, when the enum is first loaded, so Storage's string stays fixed for
     * the whole process.
     */
    Storage(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    ),
    StorageSelectedByUSer(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED),
}
