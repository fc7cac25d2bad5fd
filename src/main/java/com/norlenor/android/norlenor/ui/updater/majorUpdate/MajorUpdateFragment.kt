/*
 * Runs the mandatory-update screen, where the user downloads a new app version and then opens the
 * downloaded package to install it. onViewCreated reads LoginController.lastUpdateInfo, fills in
 * the version labels and picks a starting state: ready to install when UpdaterUtil.checkHash
 * accepts the stored file hash, polling progress when UpdaterPresenter and UpdateService both
 * report a running download, or an idle Update button. The Update button either asks for storage
 * permission first or starts the download at once, and both paths end in startUpdate. startUpdate
 * polls UpdateService on the main looper until progress reaches 100 and then calls installUpdate.
 * The presenter reports failures back through updateIsDownloadFailed or updateError.
 */
package com.norlenor.android.norlenor.ui.updater.majorUpdate

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.openUrlWithCustomAction
import com.norlenor.android.norlenor.databinding.FragmentMajorUpdateBinding
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.support.supportScreenId
import com.norlenor.android.norlenor.ui.updater.UpdateReceiver
import com.norlenor.android.norlenor.ui.updater.UpdateService
import com.norlenor.android.norlenor.ui.updater.Util.UpdaterUtil
import com.norlenor.android.norlenor.ui.updater.base.MajorUpdateToolbarManager
import com.norlenor.android.norlenor.ui.updater.mvp.DaggerIUpdaterComponent
import com.norlenor.android.norlenor.ui.updater.mvp.IUpdaterPresenter
import com.norlenor.android.norlenor.ui.updater.mvp.IUpdaterView
import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter

class MajorUpdateFragment: Fragment(), IUpdaterView {
    companion object {
        /**
         * Delay in milliseconds between progress polls in startUpdate, so 2000 means one check
         * every two seconds.
         */
        const val PROGRESS_CHECK_TIME = 2000L
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view getter below returns null
     * whenever no view exists.
     */
    private var binding: FragmentMajorUpdateBinding? = null

    override var presenter: IUpdaterPresenter = DaggerIUpdaterComponent.create().getPresenter()

    /**
     * Empty when lastUpdateInfo or its actualVersion is null, and shown as it is in the
     * actual-version label.
     */
    private var actualVersion = ""

    /**
     * Snapshot of LoginController.lastUpdateInfo taken in onViewCreated, and its first URL is the
     * download source.
     */
    private var link: UpdateInfo? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts as a no-op so onDestroyView can always remove it, and startUpdate replaces it with
     * the polling task.
     */
    private var runnable: Runnable = Runnable { }

    /**
     * Keeps the URL across the permission request, because the launcher callback runs later and
     * reads it from here instead of from the click.
     */
    private var currentUpdaterLink: String? = null

    private val tvCriticalUpdateTitle get() = binding?.tvCriticalUpdateTitle
    private val tvCriticalUpdateDescription get() = binding?.tvCriticalUpdateDescription
    private val tvErrorCode get() = binding?.tvErrorCode
    private val tvSiteAdditionalInfo get() = binding?.tvSiteAdditionalInfo
    private val tvActualVersionUpdateAvailable get() = binding?.tvActualVersionUpdateAvailable
    private val tvCurrentVersionUpdateAvailable get() = binding?.tvCurrentVersionUpdateAvailable
    private val tvNextUpdateAvailable get() = binding?.tvNextUpdateAvailable
    private val progressBar get() = binding?.progressBar
    private val tvTechSupportButton get() = binding?.tvTechSupportButton
    private val skConfirmCancelingInteractiveBet get() = binding?.skConfirmCancelingInteractiveBet

    override fun getLoadingView(): ProgressBar? = null

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentMajorUpdateBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onCreateView(activity: AppCompatActivity, parentView: ViewGroup) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actualVersion = LoginController.lastUpdateInfo?.actualVersion ?: ""
        link = LoginController.lastUpdateInfo

        // The installed version name comes from the package manager and stays unset if the
        // fragment has no activity.
        activity?.also { activity ->
            tvCurrentVersionUpdateAvailable?.also { currentVersion ->
                currentVersion.text = activity.packageManager?.getPackageInfo(activity.packageName, 0)?.versionName
            }
        }
        tvActualVersionUpdateAvailable?.text = actualVersion
        tvSiteAdditionalInfo?.setOnClickListener{
            getTranslatableText(it.context, R.string.updater_download_failed_site_source).openUrlWithCustomAction(it.context, true)
        }

        tvErrorCode?.visibility = View.GONE

        tvNextUpdateAvailable?.setOnClickListener {
            // Permission is requested only when WRITE_EXTERNAL_STORAGE is not granted and the SDK
            // is Q (API 29) or lower. For example, on API 30 the download starts directly even
            // without the permission.
            if (ContextCompat.checkSelfPermission(it.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                currentUpdaterLink = link?.urls?.firstOrNull()

                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                // With no URLs, an empty string is passed to the download.
                val link = link?.urls?.firstOrNull() ?: ""

                UpdateReceiver.downloadAppUpdate(it.context, link)

                startUpdate()
            }
        }

        // The checks run in order, so a file that passes the hash check wins over a running
        // download. The == true is needed because a missing update info or hash makes the chain
        // null.
        if (LoginController.lastUpdateInfo?.ftp_file_hash?.let(UpdaterUtil::checkHash) == true) {
            installUpdate()
        } else if (UpdaterPresenter.inUpdateProgress && UpdateService.isDownloading()) {
            startUpdate()
        } else {
            tvNextUpdateAvailable?.visibility = View.VISIBLE
            tvNextUpdateAvailable?.isEnabled = true
            tvNextUpdateAvailable?.text = getString(R.string.updater_update)
            skConfirmCancelingInteractiveBet?.visibility = View.GONE
            progressBar?.visibility = View.GONE
        }

        // Registers this fragment as the view that receives presenter callbacks such as
        // updateError.
        presenter.attachMainScreenView(this)

        tvTechSupportButton?.setOnClickListener {
            (activity as? MajorUpdateActivity)?.navigatorController?.navigate(supportScreenId)
        }

        (activity as? MajorUpdateToolbarManager)?.setToolbarVisibility(false)
    }

    override fun majorUpdate(actualVersion: String, link: UpdateInfo?) {}

    override fun minorUpdate(actualVersion: String, link: UpdateInfo?, isNeedShow: Boolean) {}

    /**
     * Puts the screen into its failed state, with a Retry label, a visible error code and hidden
     * progress. The click listener is left as it is, so Retry runs whichever handler is set at
     * that moment.
     */
    override fun updateIsDownloadFailed(message: String) {
        tvCriticalUpdateTitle?.text = getString(R.string.updater_download_failed_major_update)
        tvErrorCode?.visibility = View.VISIBLE
        tvErrorCode?.text = getString(R.string.updater_error_code, message)
        tvNextUpdateAvailable?.text = getString(R.string.common_retry)
        tvNextUpdateAvailable?.isEnabled = true
        skConfirmCancelingInteractiveBet?.visibility = View.GONE
        tvCriticalUpdateDescription?.text = getString(R.string.updater_download_failed_major_update_description)
        progressBar?.visibility = View.GONE
        tvTechSupportButton?.visibility = View.VISIBLE
    }

    /**
     * Produces the same failed-state UI as updateIsDownloadFailed.
     */
    override fun updateError(message: String) {
        tvCriticalUpdateTitle?.text = getString(R.string.updater_download_failed_major_update)
        tvErrorCode?.visibility = View.VISIBLE
        tvErrorCode?.text = getString(R.string.updater_error_code, message)
        tvNextUpdateAvailable?.text = getString(R.string.common_retry)
        tvNextUpdateAvailable?.isEnabled = true
        skConfirmCancelingInteractiveBet?.visibility = View.GONE
        tvCriticalUpdateDescription?.text = getString(R.string.updater_download_failed_major_update_description)
        progressBar?.visibility = View.GONE
        tvTechSupportButton?.visibility = View.VISIBLE
    }

    override fun closeUpdateNotification() {}

    /**
     * The binding is cleared so view getters return null after the view is gone. Pending polling
     * callbacks are removed with the view.
     */
    override fun onDestroyView() {
        // Removes only the runnable stored now, which is the current polling task once startUpdate
        // has run.
        handler.removeCallbacks(runnable)
        binding = null
        super.onDestroyView()
    }

    private fun startUpdate() {
        // Polls the download progress until it reaches 100
        runnable = Runnable {
            val progress = UpdateService.getMyService()?.getProgress() ?: 0
            progressBar?.setProgress(progress)
            if (progress == 100) {
                installUpdate()
            } else {
                handler.postDelayed(runnable, PROGRESS_CHECK_TIME)
            }
        }
        // Runs the first check at once instead of waiting one interval.
        runnable.run()

        tvNextUpdateAvailable?.isEnabled = false
        tvNextUpdateAvailable?.text = ""
        skConfirmCancelingInteractiveBet?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Replaces the button's click listener, so from here on a tap opens the downloaded APK instead
     * of starting a download.
     */
    private fun installUpdate() {
        tvNextUpdateAvailable?.isEnabled = true
        skConfirmCancelingInteractiveBet?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        tvNextUpdateAvailable?.text = getString(R.string.updater_dialog_ok)
        tvNextUpdateAvailable?.setOnClickListener {
            UpdaterUtil.openApk(requireContext())
        }
    }

    /**
     * Registered as a property initializer, which the Activity Result API needs, because
     * registration must happen before the fragment is started.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        )
        { isGranted: Boolean ->
            if (isGranted) {
                // Uses the URL saved before the request, or an empty string if none was saved.
                UpdateReceiver.downloadAppUpdate(requireContext(), currentUpdaterLink ?: "")
                startUpdate()
            } else {
                // A denial clears the in-progress flag, so a recreated view does not take the
                // polling branch in onViewCreated.
                UpdaterPresenter.inUpdateProgress = false
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        context: Context
    ) {
    }
}
