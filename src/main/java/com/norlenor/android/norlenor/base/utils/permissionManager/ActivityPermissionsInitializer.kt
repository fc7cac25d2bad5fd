/*
 * Connects a PermissionManager to an activity by passing it adapter objects that forward to
 * caller-supplied lambdas. setPermissionListener gives the manager access to the activity, its
 * lifecycle and its fragment manager. The two launcher methods turn permission results into
 * MultipleStoragePermissionsCallback success or failure calls. The activity and storage callbacks
 * are supplied as lambdas and called on each use, so the manager reaches whatever instance the
 * caller returns at that moment instead of one captured at setup.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.MultipleStoragePermissionsCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.ui.PermissionExplanation

class ActivityPermissionsInitializer {
    fun setPermissionListener(
        permissionManager: PermissionManager,
        getActivityCallback: () -> FragmentActivity
    ) {
        permissionManager.setPermissionListener(object : PermissionListener {
            override fun getFragmentActivity(): FragmentActivity {
                return getActivityCallback()
            }

            // The FragmentActivity returned by the callback also serves as the LifecycleOwner.
            override fun getLifecycleOwner(): LifecycleOwner {
                return getActivityCallback()
            }

            override fun showExplanationDialog(
                permissionExplanation: PermissionExplanation,
                permissionType: IPermissionType
            ) {
                // The dialog is shown on the current activity's supportFragmentManager, which is
                // resolved again on every call.
                permissionExplanation.show(
                    getActivityCallback().supportFragmentManager,
                    permissionType
                )
            }
        })
    }

    fun createMultiplePermissionLauncherForStorage(
        permissionManager: PermissionManager,
        getMultipleStoragePermissionsCallback: () -> MultipleStoragePermissionsCallback?
    ) {
        permissionManager.createMultiplePermissionLauncherForStorage(object :
            MultipleStoragePermissionsCallback {
            // If the lookup returns null when the result arrives, the result is dropped without a
            // call.
            override fun performOnSuccess() {
                getMultipleStoragePermissionsCallback()?.performOnSuccess()
            }

            override fun performOnFail() {
                getMultipleStoragePermissionsCallback()?.performOnFail()
            }
        })
    }

    fun createPermissionLauncher(
        permissionManager: PermissionManager,
        permissionsCallback: MultipleStoragePermissionsCallback? = null,
    ) {
        permissionManager.createPermissionLauncher(
            key = this::class.simpleName ?: "",
            object : PermissionSuccessCallback {
                override fun onSuccess(permissionType: PermissionType) {
                    permissionsCallback?.performOnSuccess()
                }
            },
            onDenied = {
                permissionsCallback?.performOnFail()
            }
        )
    }
}
