/*
 * Runs PermissionManagerImpl against Robolectric's shadow permission state. Permissions are
 * granted or denied on the application's shadow; system requests are read from the activity's
 * shadow and answered by hand through onRequestPermissionsResult. The first test builds a manager
 * on a bare FragmentActivity, and the second uses the main activity's own manager and storage
 * callback, which need androidx.startup run as on a device. The static BasePermission flag and the
 * startup singleton are global, so both are reset after each test.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.BasePermission
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionCamera
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionListener
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionStorage
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionSuccessCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.provider.MultipleStoragePermissionsCallback
import com.norlenor.android.norlenor.base.utils.permissionManager.ui.PermissionExplanation
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The permission checks the document and file-upload screens make: a granted permission runs the
 * success callback, a missing one is asked for and its answer reported, a refusal the user made
 * before is explained.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRulesTest {

    /**
     * The success and refusal callbacks append here, so the list's order is the order in which the
     * manager reported its results.
     */
    private val log = mutableListOf<String>()
    private val success = object : PermissionSuccessCallback {
        override fun onSuccess(permissionType: PermissionType) {
            log.add("granted $permissionType")
        }
    }

    @After
    fun resetGlobalState() {
        // A static flag that the first test turns on; clearing it keeps the next test from
        // inheriting it.
        BasePermission.needSpecialPermissionCrashFix = false
        forgetStartup()
    }

    /** androidx.startup runs its initializers once a process; the next test's start runs them anew. */
    private fun forgetStartup() =
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

    /** Answers the last system request as the user does, with the given permissions granted. */
    private fun answer(activity: FragmentActivity, vararg granted: String) {
        val request = shadowOf(activity).lastRequestedPermission
        // Each requested permission is reported as granted only if it is listed in granted;
        // answer(activity) with none listed denies them all.
        val results = request.requestedPermissions
            .map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The shadow grant makes later status checks agree with this answer.
        shadowOf(activity.application).grantPermissions(*granted)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
    }

    @Test
    @Config(application = Application::class)
    fun aCheckedPermissionRunsSuccessWhenGrantedIsAskedForWhenMissingAndExplainedAfterARefusal() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = shadowOf(activity.application)
        val explained = mutableListOf<IPermissionType>()
        // The upload screen's manager, host and launchers, made once the screen is shown.
        val manager = PermissionManagerImpl(setOf(PermissionCamera(), PermissionStorage()))
        manager.setPermissionListener(object : PermissionListener {
            override fun getFragmentActivity(): FragmentActivity = activity
            override fun getLifecycleOwner(): LifecycleOwner = activity
            override fun showExplanationDialog(permissionExplanation: PermissionExplanation, permissionType: IPermissionType) {
                explained.add(permissionType)
            }
        })
        BasePermission.needSpecialPermissionCrashFix = true
        // The launcher is created before any check and under the same TAG; its refusal callback
        // gets the permission type and logs "refused Camera".
        manager.createPermissionLauncher(TAG, success) { log.add("refused $it") }
        fun check() = manager.checkPermissionStatus(PermissionType.Camera, TAG, success) { log.add("denied") }

        // Granted beforehand, so the first check reports success straight away.
        app.grantPermissions(Manifest.permission.CAMERA)
        check()
        assertEquals(listOf("granted Camera"), log)

        // Not granted yet: the system request is made and its answer goes to the launcher's callbacks.
        app.denyPermissions(Manifest.permission.CAMERA)
        check()
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        answer(activity, Manifest.permission.CAMERA)
        assertEquals(listOf("granted Camera", "granted Camera"), log)

        // Denied again, and this time the answer grants nothing: the launcher's refusal callback
        // runs and the explanation is shown once.
        app.denyPermissions(Manifest.permission.CAMERA)
        check()
        answer(activity)
        assertEquals(listOf("granted Camera", "granted Camera", "refused Camera"), log)
        assertEquals(listOf<IPermissionType>(PermissionType.Camera), explained)

        // Refused before (the system would show a rationale): no request, the denial and an explanation.
        val lastRequest = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        check()
        assertSame(lastRequest, shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf("granted Camera", "granted Camera", "refused Camera", "denied"), log)
        assertEquals(listOf<IPermissionType>(PermissionType.Camera, PermissionType.Camera), explained)

        // A plain status check only reports: denied, with no request and no explanation.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        manager.checkOnePermission(PermissionType.Camera, success) { log.add("not granted") }
        assertSame(lastRequest, shadowOf(activity).lastRequestedPermission)
        assertEquals("not granted", log.last())
        assertEquals(2, explained.size)
    }

    @Test
    fun onAndroid14TheMainActivityAsksForPhotoAccessAndReportsTheAnswerToTheStorageCallback() {
        // No @Config overrides the application here, so Robolectric uses the one the manifest
        // names, and the main activity gets the app's own setup.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Android starts the manifest's providers with the process; Robolectric leaves that to the test.
        forgetStartup()
        // Starts the androidx.startup provider by hand, under the authority the manifest gives it.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.tortavan.android.androidx-startup")
        val screen = Robolectric.buildActivity(NavigationDrawerActivity::class.java).setup()
        val activity = screen.get()
        // As the file chooser does on Android 14+: its album upload checks storage with the
        // activity's manager, whose storage launcher reports to the callback it set.
        activity.storagePermissionCallback = object : MultipleStoragePermissionsCallback {
            override fun performOnSuccess() {
                log.add("photos")
            }

            override fun performOnFail() {
                log.add("no photos")
            }
        }
        // The manager comes from the activity, so its storage results reach the callback set above
        // rather than a launcher made by the test.
        fun check() = activity.getPermissionManager()
            .checkPermissionStatus(PermissionType.Storage, TAG, success) { log.add("denied") }
        // The request's array must equal this one, element by element and in this order.
        val photos = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

        // Neither all photos nor picked ones granted: both are asked for; picked photos are enough.
        check()
        assertArrayEquals(photos, shadowOf(activity).lastRequestedPermission?.requestedPermissions)
        answer(activity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        assertEquals(listOf("photos"), log)
        // Once picked photos are granted the check succeeds without asking.
        check()
        // On the second check, success reports the selected-by-user storage type rather than plain
        // storage.
        assertEquals(listOf("photos", "granted StorageSelectedByUSer"), log)

        // Both refused: the callback fails and the storage explanation is shown.
        shadowOf(app).denyPermissions(*photos)
        check()
        answer(activity)
        // Runs the work queued on the main looper, so whatever was posted in reply to the answer
        // is done before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("photos", "granted StorageSelectedByUSer", "no photos"), log)
        // The storage explanation is found as a fragment tagged with the images permission name.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(Manifest.permission.READ_MEDIA_IMAGES))
        // Ends the activity's lifecycle before the cleanup after the test clears the startup
        // state.
        screen.pause().stop().destroy()
    }

    private companion object {
        /**
         * One tag shared by the launcher and the checks in the first test; the second test passes
         * it to the activity's manager for its checks.
         */
        const val TAG = "GlobalFileChooser"
    }
}
