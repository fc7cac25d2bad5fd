package com.norlenor.android.norlenor.base.utils.permissionManager

import androidx.annotation.StringRes

/**
 * Supplies string resource ids for the camera and storage permission dialogs.
 */
interface PermissionManagerStringIds {

    @StringRes
    fun getPermission_camera_dialog_title(): Int

    @StringRes
    fun getPermission_camera_description(): Int

    @StringRes
    fun getPermission_dialog_cancel_button(): Int

    @StringRes
    fun getPermission_dialog_settings_button(): Int

    @StringRes
    fun getPermission_storage_dialog_title(): Int

    @StringRes
    fun getPermission_storage_description(): Int
}
