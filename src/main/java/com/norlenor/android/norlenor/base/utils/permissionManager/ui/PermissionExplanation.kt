/*
 * Abstraction for showing a permission explanation of a given type through a fragment manager.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.ui

import androidx.fragment.app.FragmentManager
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType

interface PermissionExplanation {
    fun show(fragmentManager: FragmentManager, permissionType: IPermissionType)
}
