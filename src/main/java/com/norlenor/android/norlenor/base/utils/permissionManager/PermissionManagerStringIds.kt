/*
 * Declares the string resource ids for the camera and storage permission dialogs: their titles and
 * descriptions, plus the cancel and settings buttons.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager

import androidx.annotation.StringRes

interface PermissionManagerStringIds {

    @get:StringRes
    val permission_camera_dialog_title: Int

    @get:StringRes
    val permission_camera_description: Int

    @get:StringRes
    val permission_dialog_cancel_button: Int

    @get:StringRes
    val permission_dialog_settings_button: Int

    @get:StringRes
    val permission_storage_dialog_title: Int

    @get:StringRes
    val permission_storage_description: Int
}
