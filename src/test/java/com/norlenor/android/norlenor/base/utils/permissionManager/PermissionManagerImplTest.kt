package com.norlenor.android.norlenor.base.utils.permissionManager

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionCamera
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.ui.PermissionExplanation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionManagerImplTest {

    private val granted = mutableListOf<PermissionType>()
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
    private val activity = controller.get()
    private val manager = PermissionManagerImpl(setOf(PermissionCamera())).apply {
        setPermissionListener(object : PermissionListener {
            override fun getFragmentActivity(): FragmentActivity = activity
            override fun getLifecycleOwner(): LifecycleOwner = activity
            override fun showExplanationDialog(permissionExplanation: PermissionExplanation, permissionType: IPermissionType) {}
        })
        // Launchers are registered before the screen starts, as the screens do.
        createPermissionLauncher(TAG, object : PermissionSuccessCallback {
            override fun onSuccess(permissionType: PermissionType) {
                granted.add(permissionType)
            }
        })
    }
    private val successCallback = object : PermissionSuccessCallback {
        override fun onSuccess(permissionType: PermissionType) {
            granted.add(permissionType)
        }
    }

    @Test
    fun grantedPermissionGoesStraightToTheCallback() {
        controller.start().resume()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)

        manager.checkPermissionStatus(PermissionType.Camera, TAG, successCallback)

        assertEquals(listOf(PermissionType.Camera), granted)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun missingPermissionIsRequestedFromTheSystem() {
        controller.start().resume()

        manager.checkPermissionStatus(PermissionType.Camera, TAG, successCallback)

        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals(emptyList<PermissionType>(), granted)
    }

    private companion object {
        const val TAG = "DocumentsUpload"
    }
}
