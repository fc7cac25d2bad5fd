/*
 * Gives the permission manager string resource ids for its dialog: labels for the settings and
 * cancel buttons, plus a title and a description for each of the storage and camera permissions.
 */
package com.norlenor.android.norlenor.resources.permissions.manager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerStringIds

import javax.inject.Inject

class PermissionManagerStringsImpl @Inject constructor(): PermissionManagerStringIds{
    override val permission_dialog_settings_button: Int = R.string.common_settings
    /**
     * This shares common_cancel with the line scoreboard's cancel button.
     */
    override val permission_dialog_cancel_button: Int = R.string.common_cancel
    override val permission_storage_description: Int = R.string.permission_storage_description
    override val permission_camera_description: Int = R.string.permission_camera_description
    override val permission_storage_dialog_title: Int = R.string.permission_storage_dialog_title
    override val permission_camera_dialog_title: Int = R.string.permission_camera_dialog_title
}
