/*
 * Exposes the permission manager's string ids through the shared strings-dependency mechanism,
 * which ExplanationDialog resolves from the core component.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.strings

import com.tortavan.modules.celebrity.strings.StringsDependencies
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerStringIds

interface PermissionManagerDependencies: StringsDependencies {
    val permissionManagerStrings: PermissionManagerStringIds
}
