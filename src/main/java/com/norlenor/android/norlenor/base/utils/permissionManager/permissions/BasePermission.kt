/*
 * Shared logic for one permission type. A PermissionListener supplies the activity and lifecycle
 * owner; createPermissionLauncher registers a launcher under a key, launchPermission fires it, and
 * checkPermissionStatus reports the grant to one of two callbacks. addPermissionListener must come
 * first: without a listener the other calls do nothing. Only one listener is kept, and a new one
 * replaces the old.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.base.utils.permissionManager.ui.ExplanationDialog

/**
 * Permission logic shared by all types: launchers are kept per key in the activity's result
 * registry.
 */
abstract class BasePermission(override val permissionType: PermissionType) : IPermission {

    private var permissionListener: PermissionListener? = null
    /**
     * Creating a launcher again with the same key replaces the entry.
     */
    private val launchers = HashMap<String, ActivityResultLauncher<String>>()

    override fun addPermissionListener(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
    }

    override fun createPermissionLauncher(key: String, onResult: (Boolean) -> Unit) {
        val listener = permissionListener ?: return
        val registry = listener.fragmentActivity.activityResultRegistry
        // Adding the permission name keeps two permissions using the same key apart in the
        // registry.
        val registryKey = key + permissionType.permission
        val contract = ActivityResultContracts.RequestPermission()
        // A lifecycle-bound registration throws once the lifecycle is started; screens that
        // register late set needSpecialPermissionCrashFix and get one without a lifecycle.
        launchers[key] = if (needSpecialPermissionCrashFix) {
            // Stays registered until the launcher's unregister() is called, rather than being
            // dropped with a lifecycle.
            registry.register(registryKey, contract) { onResult(it) }
        } else {
            // Unregistered automatically when the lifecycle owner is destroyed.
            registry.register(registryKey, listener.lifecycleOwner, contract) { onResult(it) }
        }
    }

    override fun launchPermission(key: String) {
        // A key with no launcher, for example one created without a listener, launches nothing.
        launchers[key]?.launch(permissionType.permission)
    }

    override fun checkPermissionStatus(
        successCallback: PermissionSuccessCallback,
        failCallback: PermissionFailCallback
    ) {
        val activity = permissionListener?.fragmentActivity ?: return
        if (ContextCompat.checkSelfPermission(activity, permissionType.permission) == PackageManager.PERMISSION_GRANTED) {
            successCallback.onSuccess(permissionType)
        } else {
            // The flag comes from the system for this activity and permission.
            failCallback.onFail(
                permissionType,
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionType.permission)
            )
        }
    }

    override fun showPermissionExplanation() {
        // Without a listener, no dialog is shown.
        permissionListener?.showExplanationDialog(ExplanationDialog(permissionType), permissionType)
    }

    /**
     * The flag is shared by every permission and read at each createPermissionLauncher call, so it
     * must be set before the launcher is created.
     */
    companion object {
        /**
         * Set while a screen that creates its launchers after it has started is shown.
         */
        var needSpecialPermissionCrashFix = false
    }
}
