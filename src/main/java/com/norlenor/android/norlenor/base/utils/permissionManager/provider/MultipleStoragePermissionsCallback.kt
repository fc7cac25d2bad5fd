/*
 * Receives the outcome of a multi-permission storage request: success or failure.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.provider

interface MultipleStoragePermissionsCallback {
    fun performOnSuccess()
    fun performOnFail()
}
