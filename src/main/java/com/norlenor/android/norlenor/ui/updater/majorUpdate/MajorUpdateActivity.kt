/*
 * Full-screen activity for a mandatory update. It shows the installed and required versions from
 * LoginController.lastUpdateInfo, then drives the flow: it checks permissions, broadcasts a
 * "DOWNLOAD" request with the first update URL, and polls UpdateService every PROGRESS_CHECK_TIME
 * ms until progress reaches 100. At that point the button switches to opening the APK. On creation
 * it can skip straight to install when the stored hash check passes, or resume polling when a
 * download is already running. Presenter error callbacks reset the screen to a reload state.
 */
package com.norlenor.android.norlenor.ui.updater.majorUpdate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.databinding.FragmentMajorUpdateBinding
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.INotificationIntent
import com.norlenor.android.norlenor.ui.updater.NotificationIntent
import com.norlenor.android.norlenor.ui.updater.UpdateService
import com.norlenor.android.norlenor.ui.updater.Util.UpdaterUtil
import com.norlenor.android.norlenor.ui.updater.mvp.DaggerIUpdaterComponent
import com.norlenor.android.norlenor.ui.updater.mvp.IUpdaterPresenter
import com.norlenor.android.norlenor.ui.updater.mvp.IUpdaterView
import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter
import java.lang.ref.WeakReference

class MajorUpdateActivity : AppCompatActivity(),
    IUpdaterView {

    companion object {
        /**
         * Polling interval in milliseconds for startUpdate.
         */
        const val PROGRESS_CHECK_TIME = 2000L
        /**
         * Request code matched in onRequestPermissionsResult to resume the download after the
         * permission dialog.
         */
        const val PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE_MAJOR = 7
        /**
         * Points to the instance only between onResume and onPause. The weak reference does not
         * keep a finished activity alive.
         */
        var activity: WeakReference<MajorUpdateActivity>? = null
    }

    private var binding: FragmentMajorUpdateBinding? = null
    /**
     * Stays empty when no update info is stored.
     */
    private var actualVersion: String = ""
    private var link: UpdateInfo? = null
    /**
     * Holds the URL across the permission dialog, so the result callback can start the same
     * download.
     */
    private var currentUpdaterLink: String? = null

    /**
     * A fresh presenter is built from the Dagger component for each activity instance and attached
     * at the end of onCreate.
     */
    override var presenter: IUpdaterPresenter =
        DaggerIUpdaterComponent.create().getPresenter()


    /**
     * These getters read through binding, so they return null until onCreate has inflated it.
     */
    private val tvCriticalUpdateTitle get() = binding?.tvCriticalUpdateTitle
    private val tvErrorCode get() = binding?.tvErrorCode
    private val tvSiteAdditionalInfo get() = binding?.tvSiteAdditionalInfo
    private val tvActualVersionUpdateAvailable get() = binding?.tvActualVersionUpdateAvailable
    private val tvCurrentVersionUpdateAvailable get() = binding?.tvCurrentVersionUpdateAvailable
    private val tvNextUpdateAvailable get() = binding?.tvNextUpdateAvailable
    private val progressBar get() = binding?.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this runs ahead of
        // inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = FragmentMajorUpdateBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        actualVersion = LoginController.lastUpdateInfo?.actualVersion ?: ""
        link = LoginController.lastUpdateInfo

        tvCurrentVersionUpdateAvailable?.run {
            // Shows the versionName of the installed package next to the required version.
            this.text = packageManager
                ?.getPackageInfo(packageName, 0)
                ?.versionName
        }
        tvActualVersionUpdateAvailable?.run {
            text = actualVersion
        }
        tvSiteAdditionalInfo?.setOnClickListener {
            openUrl(
                it.context.getString(R.string.updater_download_failed_site_source),
                it.context
            )
        }
        // Stays hidden until updateIsDownloadFailed or updateError fills it.
        tvErrorCode?.run {
            visibility = View.GONE
        }

        tvNextUpdateAvailable?.setOnClickListener {
            // On Android 11 and above the storage grant is not checked. Below that, all three
            // permissions must already be granted to start at once. Otherwise only
            // WRITE_EXTERNAL_STORAGE is requested, and the download continues from
            // onRequestPermissionsResult.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        || ContextCompat.checkSelfPermission(
                    it.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(
                    it.context,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    it.context,
                    Manifest.permission.FOREGROUND_SERVICE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Broadcasts the "DOWNLOAD" command with LINK set to the first URL, or null when
                // the list is empty or missing. startUpdate then starts watching the service's
                // progress.
                NotificationIntent.RECEIVER_INTENT.getIntent(it.context, "DOWNLOAD", Bundle().apply {
                    putString("LINK", (link?.urls?.firstOrNull()))
                }).also { myIntent ->
                    sendBroadcast(myIntent)
                }
                startUpdate()
            } else {
                currentUpdaterLink = link?.urls?.firstOrNull()
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE_MAJOR
                )
            }
        }

        // Picks one of three start states. A matching stored hash goes straight to install. An
        // active download, which needs both the presenter flag and the service flag, resumes
        // polling. Anything else shows the download button.
        val ftpFileHash = LoginController.lastUpdateInfo?.ftp_file_hash
        if (ftpFileHash != null && UpdaterUtil.checkHash(ftpFileHash)) {
            installUpdate()
        } else if (UpdaterPresenter.inUpdateProgress && UpdateService.isDownloading ){
            startUpdate()
        } else {
            tvNextUpdateAvailable?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }

        // Attached last, after the views are set for the chosen start state.
        presenter.attachMainScreenView(this)
    }


    override
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Other request codes fall through to the superclass call only.
        when (requestCode) {
            PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE_MAJOR -> {
                when {
                    // The Elvis binds looser than !=, so this reads grantResults.getOrNull(0) ?:
                    // (-1 != PERMISSION_GRANTED). With a result present its Int value is compared
                    // as the condition; with an empty array it becomes true. An empty array can
                    // arrive when the request is interrupted, and then inUpdateProgress is
                    // cleared. From Android 11 the storage permission is never granted, so its
                    // result is not checked there.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                            && grantResults.getOrNull(0) ?: -1 != PackageManager.PERMISSION_GRANTED -> {
                        // Clearing the flag keeps the startup check in onCreate from resuming
                        // polling for a download that never started.
                        UpdaterPresenter.inUpdateProgress = false
                    }
                    else -> {
                        // Uses the link saved before the request rather than re-reading link.
                        NotificationIntent.RECEIVER_INTENT.getIntent(
                            this,
                            "DOWNLOAD",
                            Bundle().apply { putString("LINK", currentUpdaterLink) }).also { intent ->
                            sendBroadcast(intent)
                        }
                        startUpdate()
                    }
                }
            }
        }
        // Always forwarded after this activity's own handling, whatever the request code.
        super<AppCompatActivity>.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The no-argument Handler binds to the looper of the creating thread; here that is the main
     * thread, so the runnable may touch views.
     */
    private val handler = Handler()
    private var runnable: Runnable = Runnable { }
    fun startUpdate() {
        // Polls the download progress until the file is fully downloaded
        runnable = Runnable {
            // A missing service reads as 0, so polling keeps going. For example, 40 reposts after
            // 2000 ms, while 100 calls installUpdate and stops the loop.
            val progress = UpdateService.myService?.progress ?: 0

            progressBar?.progress = progress
            if (progress == 100) {
                installUpdate()
            } else {
                handler.postDelayed(runnable, PROGRESS_CHECK_TIME)
            }
        }
        // The first check runs synchronously; later checks come from the handler.
        runnable.run()
        tvNextUpdateAvailable?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Replaces the download listener with one that opens the APK and relabels the button, so the
     * same button now installs.
     */
    fun installUpdate() {
        tvNextUpdateAvailable?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        tvNextUpdateAvailable?.text = getString(R.string.updater_dialog_ok)
        tvNextUpdateAvailable?.setOnClickListener {
            UpdaterUtil.openApk(applicationContext)
        }
    }

    override fun getNavigationParent(): NavController {
        TODO("not implemented")
    }

    override fun onCreateView(activity: NavigationDrawerActivity, parentView: ViewGroup) {

    }

    /**
     * Returns the same progress bar used for download progress, or null before the binding exists.
     */
    override fun getLoadingView(): ProgressBar? = progressBar

    override fun minorUpdate(actualVersion: String, link: UpdateInfo?, isNeedShow: Boolean) {
    }

    override fun majorUpdate(actualVersion: String, link: UpdateInfo?) {
    }

    /**
     * The button keeps its current listener and only gets the reload label. Unless installUpdate
     * has replaced the listener, tapping it starts the download flow again.
     */
    @SuppressLint("SetTextI18n")
    override fun updateIsDownloadFailed(message: String) {
        tvCriticalUpdateTitle?.text =
            getString(R.string.updater_download_failed_dialog_content, "")
        tvErrorCode?.visibility = View.VISIBLE
        tvErrorCode?.text = getString(R.string.updater_error_code, message)
        tvNextUpdateAvailable?.text = getString(R.string.reload)
        tvNextUpdateAvailable?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override
    /**
     * Shows the same error UI as updateIsDownloadFailed, with the message placed in the error-code
     * string.
     */
    fun updateError(message: String) {
        tvCriticalUpdateTitle?.text =
            getString(R.string.updater_download_failed_dialog_content, "")
        tvErrorCode?.visibility = View.VISIBLE
        tvErrorCode?.text = getString(R.string.updater_error_code, message)
        tvNextUpdateAvailable?.text = getString(R.string.reload)
        tvNextUpdateAvailable?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    override
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        context: Context
    ) {

    }

    override
    fun onDestroyView() {
    }

    override fun closeUpdateNotification() {
    }

    override fun updateNowActive(message: String) {
    }

    override
    fun onResume() {
        super.onResume()
        // Published only while this instance is in the foreground; onPause drops it.
        activity = WeakReference(this)
    }
    override
    fun onPause() {
        super.onPause()
        activity?.clear()
        activity = null
    }

    override
    fun onDestroy() {
        // Removes every pending poll so the loop stops touching views after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
