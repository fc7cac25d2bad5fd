/*
 * Drives the app's update dialog: one non-cancelable AlertDialog built from dialog_update, whose
 * four panels (wait, update available, downloaded, and progress or message) are switched so that
 * most state methods leave exactly one visible. onCreateView must run first, because it binds the
 * activity, inflates and binds the views, and only then attaches this view to the presenter, which
 * calls minorUpdate, updateIsDownload, updateNotNeed, updateError and the others. The private
 * isVisible flag keeps the dialog from being shown twice, and the button handlers write the shared
 * companion fields UpdaterPresenter.inUpdateProgress and skipUpdate. A download starts by
 * broadcasting a DOWNLOAD intent that carries the chosen link. When storage or install permissions
 * are missing, it first goes through checkPermission, onRequestPermissionsResult and
 * onActivityResult.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.updater.INotificationIntent
import com.norlenor.android.norlenor.ui.updater.INotificationPendingIntent
import com.norlenor.android.norlenor.ui.updater.NotificationIntent
import com.norlenor.android.norlenor.ui.updater.NotificationPendingIntent
import com.norlenor.android.norlenor.ui.updater.NotificationShowManager
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity

class UpdateView : IUpdaterView {

    /**
     * Holds the download link while the permission request is pending, so that
     * onRequestPermissionsResult can broadcast it later. It is cleared in onDestroyView.
     */
    var currentUpdaterLink: String? = null
    /**
     * Created from its own Dagger component as soon as the view is constructed. It is attached to
     * this view only at the end of onCreateView.
     */
    override var presenter: IUpdaterPresenter = DaggerIUpdaterComponent.create().getPresenter()
    /**
     * Tracks whether this class has shown the dialog. Every show path checks it and then sets it,
     * and every button that dismisses the dialog resets it. It is not changed by a cancel call.
     */
    private var isVisible = false
    private var dialogView: View? = null
    /**
     * This is null before onCreateView and after onDestroyView. The `!!` uses in majorUpdate and
     * checkPermission throw in that window.
     */
    private var activity: NavigationDrawerActivity? = null
    private var updateDialogInterface: DialogInterface? = null
    private var dialog: AlertDialog? = null
    /**
     * These four are sibling panels inside dialogView. The state methods toggle their visibility
     * so that only one panel shows inside the single dialog.
     */
    private var waitDialog: View? = null
    private var dialogUpdateAvailable: View? = null
    private var dialogUpdateDownload: View? = null
    private var downloadDialog: View? = null
    private var tvFirstDescription: TextView? = null
    private var tvSecondDescription: TextView? = null
    private var tvThirdDescription: TextView? = null
    private var tvCurrentVersion: TextView? = null
    private var tvActualVersion: TextView? = null
    private var ivFirstDescription: ImageView? = null
    private var ivSecondDescription: ImageView? = null
    private var ivThirdDescription: ImageView? = null
    private var tvCancel: TextView? = null
    private var tvNext: TextView? = null


    /**
     * Hidden whenever the available-update panel is set up or a permission result arrives. It is
     * shown only when the storage permission is denied below Android 11.
     */
    private var tvPermissionError: TextView? = null

    /**
     * Request code for the unknown-sources settings screen. onActivityResult matches it to tell
     * that screen's result apart from other results.
     */
    val GET_UNKNOWN_APP_SOURCES = 5531


    /**
     * Called again for a new activity, it replaces the activity reference and builds a fresh
     * dialog and views. The earlier dialog is cancelled first, so it does not stay on screen.
     */
    override fun onCreateView(
        activity: NavigationDrawerActivity,
        parentView: ViewGroup
    ) {
        this.activity = activity
        dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, parentView, false)
        dialog?.cancel()
        dialog =
            activity.let { activity ->
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .create()
            }
        waitDialog = dialogView?.findViewById(R.id.waitDialog)
        dialogUpdateAvailable = dialogView?.findViewById(R.id.dialogUpdateAvailable)
        dialogUpdateDownload = dialogView?.findViewById(R.id.dialogUpdateDownload)
        downloadDialog = dialogView?.findViewById(R.id.downloadDialog)
        tvFirstDescription = dialogView?.findViewById(R.id.tvFirstDescription)
        tvSecondDescription = dialogView?.findViewById(R.id.tvSecondDescription)
        tvThirdDescription = dialogView?.findViewById(R.id.tvThirdDescription)
        tvCurrentVersion = dialogView?.findViewById(R.id.tvCurrentVersionUpdateAvailable)
        tvActualVersion = dialogView?.findViewById(R.id.tvActualVersionUpdateAvailable)
        ivFirstDescription = dialogView?.findViewById(R.id.imageView16)
        ivSecondDescription = dialogView?.findViewById(R.id.imageView17)
        ivThirdDescription = dialogView?.findViewById(R.id.imageView18)
        tvCancel = dialogView?.findViewById(R.id.tvCancelUpdateAvailable)
        tvNext = dialogView?.findViewById(R.id.tvNextUpdateAvailable)
        tvPermissionError = dialogView?.findViewById(R.id.tvPermissionError)
        // Default cancel action. updateAvailable replaces this listener with one that also records
        // skipUpdate.
        tvCancel?.setOnClickListener {
            dialog?.dismiss()
            isVisible = false
            UpdaterPresenter.Companion.inUpdateProgress = false
        }
        dialog?.setView(dialogView)

        // Attached last, so any callback the presenter makes right away finds the dialog and views
        // already bound.
        presenter.attachMainScreenView(this)
    }

    override fun dismissLoadingDialog() {}


    override fun closeUpdateNotification() {
    }

    /**
     * The dialog shows unless the user skipped this exact version and the presenter does not force
     * it. Example: if skipUpdate is "2.3", actualVersion is "2.3" and isNeedShow is false, the
     * dialog is cancelled and the progress flag is cleared. With isNeedShow true, the dialog shows
     * anyway.
     */
    override fun minorUpdate(
        actualVersion: String,
        link: UpdateInfo?,
        isNeedShow: Boolean,
    ) {
        if (isNeedShow || !TextUtils.equals(actualVersion, UpdaterPresenter.skipUpdate)) {
            updateAvailable(actualVersion, link, isMajor = false)
        } else {
            UpdaterPresenter.Companion.inUpdateProgress = false
            dialog?.cancel()
        }
    }

    /**
     * The dialog is not used for a major update. This clears the progress flag, opens
     * MajorUpdateActivity and finishes the current activity, so the user cannot continue in it.
     */
    override fun majorUpdate(
        actualVersion: String,
        link: UpdateInfo?,
    ) {

        UpdaterPresenter.Companion.inUpdateProgress = false
        dialog?.cancel()
        val intent = Intent(this.activity!!, MajorUpdateActivity::class.java)
        this.activity?.startActivity(intent)
        this.activity?.finish()
    }

    /**
     * Fills the available-update panel with the current and offered versions, up to three
     * description lines, and the Next and Cancel actions. The only shown caller, minorUpdate,
     * passes isMajor = false, so the Cancel button stays visible on that path.
     */
    private fun updateAvailable(
        actualVersion: String,
        link: UpdateInfo?,
        isMajor: Boolean,
    ) {
        // Re-binds the shared version and button fields to the available-update ids, because
        // updateIsDownload and updateNotNeed point the same fields at the downloaded panel's ids.
        tvCurrentVersion = dialogView?.findViewById(R.id.tvCurrentVersionUpdateAvailable)
        tvActualVersion = dialogView?.findViewById(R.id.tvActualVersionUpdateAvailable)
        tvCancel = dialogView?.findViewById(R.id.tvCancelUpdateAvailable)
        tvNext = dialogView?.findViewById(R.id.tvNextUpdateAvailable)
        waitDialog?.isVisible = false
        dialogUpdateAvailable?.isVisible = true
        dialogUpdateDownload?.isVisible = false
        downloadDialog?.isVisible = false
        // It is dismissed and then shown again, so the show is not layered on a dialog still open
        // from elsewhere. It is skipped when this class already displays it.
        if (!isVisible) {
            dialog?.dismiss()
            dialog?.show()
            isVisible = true
        }
        // The description is one string separated by semicolons, and empty parts are dropped.
        // Example: "Fixes;;Speed;" gives ["Fixes", "Speed"], so only the first two rows appear. A
        // null description or null info gives an empty list.
        val desciptionList =
            (link?.description)?.split(";")
                ?.filter { it.isNotEmpty() }
                .orEmpty()
        // With no description lines, this separator is hidden. It is not made visible again in
        // this class.
        dialogView?.findViewById<View>(R.id.view57)
            ?.let { view ->
                if (desciptionList.isEmpty()) {
                    view.isInvisible = true
                }
            }

        // Items after the third are ignored. A missing item leaves its row as it was before, so
        // rows are never hidden here.
        desciptionList.getOrNull(0)
            ?.let { text ->
                tvFirstDescription!!.text = text
                tvFirstDescription?.isVisible = true
                ivFirstDescription?.isVisible = true
            }
        desciptionList.getOrNull(1)
            ?.let { text ->
                tvSecondDescription!!.text = text
                tvSecondDescription?.isVisible = true
                ivSecondDescription?.isVisible = true
            }
        desciptionList.getOrNull(2)
            ?.let { text ->
                tvThirdDescription!!.text = text
                tvThirdDescription?.isVisible = true
                ivThirdDescription?.isVisible = true
            }
        // Reads the installed version name from the package manager, passing 0 for no extra flags.
        activity?.packageName
            ?.let { packageName ->

                tvCurrentVersion?.text =
                    activity?.packageManager
                        ?.getPackageInfo(packageName, 0)?.versionName
            }
        tvActualVersion?.text = actualVersion
        if (isMajor) {
            tvCancel?.isGone = true
        }
        tvPermissionError?.isGone = true
        // The check is made at click time, not when the panel is set up. A result of 0 from
        // checkSelfPermission means granted.
        tvNext?.setOnClickListener { view ->
            val needWritePermission =
                ContextCompat.checkSelfPermission(
                    view.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            val needInstallPermission =
                ContextCompat.checkSelfPermission(
                    view.context,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
                )
            // This shadows the UpdateInfo parameter with its first URL string, which may be null
            // when there are no URLs.
            val link =
                link?.urls?.firstOrNull()
            // If either permission is missing, the link is kept for onRequestPermissionsResult and
            // the request is made. The download broadcast happens there, not here.
            if (needWritePermission != 0 || needInstallPermission != 0) {
                currentUpdaterLink = link
                checkPermission()

            } else {
                // The receiver gets the action "DOWNLOAD" with the URL under "LINK". The dialog
                // then moves to the progress panel.
                activity?.let { context ->
                    context.sendBroadcast(
                        NotificationIntent.RECEIVER_INTENT.getIntent(
                            view.context,
                            "DOWNLOAD",
                            Bundle().apply {
                                putString("LINK", link)
                            },
                        )
                    )
                }

                startUpdate()
            }
        }
        // Records the declined version, so a later minorUpdate for the same version, without
        // isNeedShow, stays hidden.
        tvCancel?.setOnClickListener {
            UpdaterPresenter.Companion.skipUpdate = actualVersion
            dialog?.dismiss()
            isVisible = false
            UpdaterPresenter.Companion.inUpdateProgress = false
        }
        // Runs on the activity held statically by NavigationDrawerActivity, not on the activity
        // field. Nothing happens if that reference is empty.
        NavigationDrawerActivity.activity?.get()?.checkNotificationEnabled()
    }


    /**
     * Shows the downloaded panel. Its Next button fires the given PendingIntent, then closes
     * notification 2 and clears the progress flag.
     */
    override fun updateIsDownload(intent: PendingIntent) {


        // Points the shared fields at the downloaded panel's ids. Listeners and text set below go
        // to that panel, not to the available-update one.
        tvCurrentVersion = dialogView?.findViewById(R.id.tvCurrentVersion)
        tvActualVersion = dialogView?.findViewById(R.id.tvActualVersion)
        tvCancel = dialogView?.findViewById(R.id.tvCancel)
        tvNext = dialogView?.findViewById(R.id.tvNext)
        tvActualVersion?.text =
            LoginController.lastActualVersion
                ?: ""
        activity?.packageName
            ?.let { packageName ->
                tvCurrentVersion?.text =
                    activity?.packageManager
                        ?.getPackageInfo(packageName, 0)?.versionName

            }
        // The notification id 2 used here matches the CLOSE_ID 2 that the other handlers put in
        // their bundles.
        tvNext?.setOnClickListener {
            intent.send()
            dialog?.dismiss()
            isVisible = false
            NotificationShowManager.closeNotification(2)
            UpdaterPresenter.Companion.inUpdateProgress = false
        }
        // The versions are compared number by number, for example "1.10" >= "1.9" is true. A null
        // on either side becomes "". An empty minimum version is never >= a non-empty current one,
        // so the cancel button stays visible.
        if (compareVersions(LoginController.lastMinimalVersion
                ?: "", activity?.packageName
                ?.let { packageName ->
                    activity?.packageManager
                        ?.getPackageInfo(packageName, 0)?.versionName

                } ?: "") >= 0
        ) {
            tvCancel?.isGone = true
        }
        // Instead of firing the install intent, Cancel asks the receiver to close notification 2,
        // using UpdaterPresenter.updateIntent.
        tvCancel?.setOnClickListener { view ->
            dialog?.dismiss()
            isVisible = false
            NotificationPendingIntent.RECEIVER_CLOSE_PENDING_INTENT
                .apply {
                    bundle = Bundle().apply { putInt("CLOSE_ID", 2) }
                }
                .getPendingIntent(view.context, UpdaterPresenter.updateIntent)
                .send()
            UpdaterPresenter.Companion.inUpdateProgress = false
        }
        waitDialog?.isVisible = false
        dialogUpdateAvailable?.isVisible = false
        dialogUpdateDownload?.isVisible = true
        downloadDialog?.isVisible = false
        if (!isVisible) {
            dialog?.show()
            isVisible = true
        }
    }

    /**
     * Shows the progress panel in its error form, with the error code text, the error block, and
     * the support, retry and site actions. It hides the OK button and the view149 separator. The
     * dialog becomes cancelable until it is next dismissed.
     */
    override fun updateIsDownloadFailed(message: String) {
        waitDialog?.isVisible = false
        dialogUpdateAvailable?.isVisible = false
        dialogUpdateDownload?.isVisible = false
        downloadDialog?.isVisible = true
        dialogView?.findViewById<TextView>(R.id.tvMessageDownload)
            ?.apply {
                text = activity?.getString(R.string.updater_error_description)
            }
        dialogView?.findViewById<TextView>(R.id.tvTitleDownload)
            ?.apply {
                text = activity?.getString(R.string.updater_error_title)
            }
        // Hidden here and in the OK button's place. The dismiss listener below puts both back,
        // along with hiding the error block, so later states see the normal layout.
        dialogView?.findViewById<View>(R.id.view149)
            ?.apply {
                isGone = true
            }

        dialogView?.findViewById<TextView>(R.id.tvErrorCode)
            ?.apply {
                isVisible = true
            }

        dialogView?.findViewById<TextView>(R.id.tvErrorCode)
            ?.apply {
                text = activity?.getString(R.string.updater_error_code, message)

            }
        dialogView?.findViewById<View>(R.id.clErrorBlock)
            ?.apply {
                isVisible = true
            }

        dialogView?.findViewById<View>(R.id.tvOk)
            ?.apply {
                isGone = true
            }
        // Dismisses the dialog, goes to the live help screen through the activity's NavController,
        // and closes the navigation drawer. Both steps use the static activity reference.
        dialogView?.findViewById<View>(R.id.tvTechSupport)
            ?.setOnClickListener { view ->
                NotificationPendingIntent.RECEIVER_CLOSE_PENDING_INTENT
                    .apply {
                        bundle = Bundle().apply { putInt("CLOSE_ID", 2) }
                    }
                    .getPendingIntent(view.context)
                    .also {
                        dialog?.dismiss()
                        isVisible = false
                        NavigationDrawerActivity.activity?.get()?.run {
                            navigatorController?.navigate(R.id.LIVE_HELP_CHOICE_SCREEN)
                        }
                        NavigationDrawerActivity.activity?.get()?.closeDrawer()
                    }
            }
        // Clicks the activity's check-update control and also asks the presenter to check again,
        // passing this view's context and true.
        dialogView?.findViewById<View>(R.id.tvRetryDownload)
            ?.setOnClickListener { view ->
                NotificationPendingIntent.RECEIVER_CLOSE_PENDING_INTENT
                    .apply {
                        bundle = Bundle().apply { putInt("CLOSE_ID", 2) }
                    }
                    .getPendingIntent(view.context)
                    .also {
                        dialog?.dismiss()
                        isVisible = false
                        NavigationDrawerActivity.activity?.get()?.run {
                            this
                                .etCheckUpdate
                                ?.performClick()
                        }
                        presenter.checkUpdate(
                            view.context,
                            true
                        )

                    }
            }
        // This is the only state that allows cancelling. Any dismissal, whether back, outside tap
        // or a button, runs the listener that makes the dialog non-cancelable again.
        dialog?.setCancelable(true)
        // The listener is set here and never removed in this class, so it also runs on later
        // dismissals of the same dialog. It only restores visibility.
        dialog?.setOnDismissListener {
            dialog?.setCancelable(false)
            dialogView?.findViewById<View>(R.id.tvOk)
                ?.apply {
                    isVisible = true
                }

            dialogView?.findViewById<View>(R.id.clErrorBlock)
                ?.apply {
                    isGone = true
                }
            dialogView?.findViewById<View>(R.id.view149)
                ?.apply {
                    isVisible = true
                }
        }
        // Dismisses the dialog and opens the site address held in the
        // updater_download_failed_site_source string.
        dialogView?.findViewById<TextView>(R.id.tvVisitSite)
            ?.setOnClickListener { view ->
                NotificationPendingIntent.RECEIVER_CLOSE_PENDING_INTENT
                    .apply {
                        bundle = Bundle().apply { putInt("CLOSE_ID", 2) }
                    }
                    .getPendingIntent(view.context)
                    .also {
                        dialog?.dismiss()
                        isVisible = false
                        activity?.getString(R.string.updater_download_failed_site_source)
                            ?.openUrl(view.context)
                    }
            }
        if (!isVisible) {
            dialog?.show()
            isVisible = true
        }
        // Clearing the flag lets a retry or a new check start a fresh update flow.
        UpdaterPresenter.Companion.inUpdateProgress = false
    }

    /**
     * Switches to the progress panel with the download message and the wait title, and hides the
     * error parts. It does not change inUpdateProgress.
     */
    fun startUpdate() {
        waitDialog?.isVisible = false
        dialogUpdateAvailable?.isVisible = false
        dialogUpdateDownload?.isVisible = false
        downloadDialog?.isVisible = true
        dialogView?.findViewById<TextView>(R.id.tvMessageDownload)
            ?.apply {
                text = activity?.getString(R.string.updater_download)
            }
        dialogView?.findViewById<TextView>(R.id.tvTitleDownload)
            ?.apply {
                text = activity?.getString(R.string.basket_fast_bet_wait_content)
            }
        dialogView?.findViewById<View>(R.id.view149)
            ?.apply {
                isVisible = true
            }

        dialogView?.findViewById<TextView>(R.id.tvErrorCode)
            ?.apply {
                isGone = true
            }
        dialogView?.findViewById<View>(R.id.clErrorBlock)
            ?.apply {
                isGone = true
            }

        // OK only hides the dialog, and the progress flag is left as it is.
        dialogView?.findViewById<TextView>(R.id.tvOk)
            ?.apply {
                setOnClickListener {

                    dialog?.dismiss()
                    this@UpdateView.isVisible = false
                }
            }
        if (!isVisible) {
            dialog?.show()
            isVisible = true
        }
    }

    /**
     * Unlike the other state methods, this calls show() even when isVisible is already true.
     */
    override fun showLoadingDialog(message: String?) {
        waitDialog?.isVisible = true
        dialogUpdateAvailable?.isVisible = false
        dialogUpdateDownload?.isVisible = false
        downloadDialog?.isVisible = false
        dialog?.show()
        isVisible = true
    }

    /**
     * With isDownload, shows the downloaded panel. Its Next button fires
     * RECEIVER_DOWNLOAD_IS_FINAL and Cancel closes notification 2. Otherwise, it shows a message
     * panel that names the installed version as the latest.
     */
    override fun updateNotNeed(
        isDownload: Boolean,
    ) {
        if (isDownload) {
            waitDialog?.isVisible = false
            dialogUpdateAvailable?.isVisible = false
            dialogUpdateDownload?.isVisible = true
            downloadDialog?.isVisible = false


            tvCurrentVersion = dialogView?.findViewById(R.id.tvCurrentVersion)
            tvActualVersion = dialogView?.findViewById(R.id.tvActualVersion)
            tvCancel = dialogView?.findViewById(R.id.tvCancel)
            tvNext = dialogView?.findViewById(R.id.tvNext)
            tvActualVersion?.text =
                LoginController.lastActualVersion
                    ?: ""
            activity?.packageName
                ?.let { packageName ->
                    tvCurrentVersion?.text =
                        activity?.packageManager
                            ?.getPackageInfo(packageName, 0)?.versionName

                }
            // Both actions build their PendingIntent from UpdaterPresenter.updateIntent, with
            // CLOSE_ID 2 in the bundle.
            tvNext?.setOnClickListener { view ->
                NotificationPendingIntent.RECEIVER_DOWNLOAD_IS_FINAL
                    .apply {
                        bundle = Bundle().apply { putInt("CLOSE_ID", 2) }
                    }
                    .getPendingIntent(view.context, UpdaterPresenter.updateIntent)
                    .also {
                        it.send()
                        dialog?.dismiss()
                        isVisible = false
                        // This sets the flag to true on click, unlike every other handler here,
                        // which clears it. The clear at the end of the method runs earlier, when
                        // the panel is shown.
                        UpdaterPresenter.Companion.inUpdateProgress = true
                    }
            }
            // Same comparison as in updateIsDownload. When the minimum version is at or
            // above the installed one, the downloaded update cannot be dismissed.
            if (compareVersions(LoginController.lastMinimalVersion
                    ?: "", activity?.packageName
                    ?.let { packageName ->
                        activity?.packageManager
                            ?.getPackageInfo(packageName, 0)?.versionName

                    } ?: "") >= 0
            ) {
                tvCancel?.isGone = true
            }
            // Sends the close intent for notification 2 and ends the update flow without
            // installing.
            tvCancel?.setOnClickListener { view ->
                NotificationPendingIntent.RECEIVER_CLOSE_PENDING_INTENT
                    .apply {
                        bundle = Bundle().apply { putInt("CLOSE_ID", 2) }
                    }
                    .getPendingIntent(view.context, UpdaterPresenter.updateIntent)
                    .also {
                        it.send()
                        dialog?.dismiss()
                        isVisible = false
                        UpdaterPresenter.Companion.inUpdateProgress = false
                    }
            }

        } else {
            // In this branch, OK simply dismisses. The message text is built from the installed
            // versionName, for example "2.3" inside updater_last_version_is_install.
            waitDialog?.isVisible = false
            dialogUpdateAvailable?.isVisible = false
            dialogUpdateDownload?.isVisible = false
            downloadDialog?.isVisible = true
            dialogView?.findViewById<View>(R.id.tvOk)
                ?.apply {
                    setOnClickListener {

                        dialog?.dismiss()
                        this@UpdateView.isVisible = false
                    }
                }
            activity?.packageName?.let { packageName ->

                dialogView?.findViewById<TextView>(R.id.tvMessageDownload)
                    ?.apply {
                        val packageManager = activity?.packageManager
                        val packageInfo = packageManager?.getPackageInfo(packageName, 0)
                        text =
                            activity?.getString(
                                R.string.updater_last_version_is_install,
                                packageInfo?.versionName
                            )
                    }
            }

            dialogView?.findViewById<TextView>(R.id.tvTitleDownload)
                ?.apply {
                    text = activity?.getString(R.string.updater_not_need)
                }
            dialogView?.findViewById<View>(R.id.view149)
                ?.apply {
                    isVisible = true
                }

            dialogView?.findViewById<TextView>(R.id.tvErrorCode)
                ?.apply {
                    isGone = true
                }
        }

        if (!isVisible) {
            dialog?.show()
            isVisible = true
        }
        // It is cleared on both branches once the panel is on screen.
        UpdaterPresenter.Companion.inUpdateProgress = false
    }

    /**
     * Clears the progress flag and then reuses the plain message panel. updateNowActive alone does
     * not clear the flag.
     */
    override fun updateError(message: String) {
        UpdaterPresenter.Companion.inUpdateProgress = false
        updateNowActive(message)
    }

    /**
     * Shows the given message under the updater title. It hides the error code, and OK only
     * dismisses.
     */
    override fun updateNowActive(message: String) {
        waitDialog?.isVisible = false
        dialogUpdateAvailable?.isVisible = false
        dialogUpdateDownload?.isVisible = false
        downloadDialog?.isVisible = true

        dialogView?.findViewById<TextView>(R.id.tvMessageDownload)
            ?.apply {
                text = message
            }
        dialogView?.findViewById<TextView>(R.id.tvTitleDownload)
            ?.apply {
                text = activity?.getString(R.string.updater_title)
            }
        dialogView?.findViewById<View>(R.id.view149)
            ?.apply {
                isVisible = true
            }

        dialogView?.findViewById<TextView>(R.id.tvErrorCode)
            ?.apply {
                isGone = true
            }
        dialogView?.findViewById<View>(R.id.tvOk)
            ?.apply {
                setOnClickListener {

                    dialog?.dismiss()
                    this@UpdateView.isVisible = false
                }
            }
        if (!isVisible) {
            dialog?.show()
            isVisible = true
        }
    }

    override fun getLoadingView(): ProgressBar {
        TODO("not implemented")
    }

    /**
     * This must be passed through from the activity. Request code 1 matches the one used by
     * checkPermission, and other codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        context: Context,
    ) {
        if (requestCode == 1) {

            tvPermissionError?.isGone = true
            // An empty grantResults, which happens when the request is interrupted, gives null
            // here and counts as denied. Only the first result, the storage permission, is
            // checked, and only before Android 11, where the storage permission is never granted.
            if (grantResults.getOrNull(0) != 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                UpdaterPresenter.Companion.inUpdateProgress = false
                tvPermissionError?.isVisible = true
            } else {
                // Before Android 8, install permission counts as granted. From Android 8,
                // canRequestPackageInstalls decides, and a null result, when activity is null,
                // counts as not granted.
                var permissionInstallGranted: Boolean? = true
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    permissionInstallGranted = activity
                        ?.packageManager
                        ?.canRequestPackageInstalls()
                }

                // Without install permission, the per-app unknown-sources settings screen opens.
                // Its result comes back through onActivityResult with GET_UNKNOWN_APP_SOURCES.
                if (permissionInstallGranted != true) {
                    val packageURI = activity?.packageName?.let { Uri.parse("package:$it") }
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    activity?.startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES)

                } else {
                    // Uses the link saved when Next was clicked, and then shows the progress
                    // panel, as the direct path in updateAvailable does.
                    context.sendBroadcast(NotificationIntent.RECEIVER_INTENT.getIntent(
                        context,
                        "DOWNLOAD",
                        Bundle().apply {
                            putString("LINK", currentUpdaterLink)
                        },
                    ))
                    startUpdate()
                }
            }
        }
    }

    /**
     * Requests both permissions with request code 1, so onRequestPermissionsResult handles the
     * answer.
     */
    fun checkPermission() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES
            ),
            1
        )
    }

    /**
     * Releases the activity, the dialog and the bound views, so this object does not keep them.
     * The presenter is then detached from this view and told to tear down.
     */
    override fun onDestroyView() {
        activity = null
        updateDialogInterface = null
        currentUpdaterLink = null
        dialogView = null
        dialog?.cancel()
        dialog = null
        waitDialog = null
        dialogUpdateAvailable = null
        dialogUpdateDownload = null
        tvFirstDescription = null
        tvSecondDescription = null
        tvThirdDescription = null
        tvCurrentVersion = null
        tvActualVersion = null
        ivFirstDescription = null
        ivSecondDescription = null
        ivThirdDescription = null
        tvCancel = null
        tvNext = null
        presenter.detachMainScreenView(this)
        presenter.onDestroyView()
    }

    /**
     * When the unknown-sources screen returns RESULT_OK, permissions are requested again. That
     * runs onRequestPermissionsResult, which checks install permission once more before starting
     * the download.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            if (resultCode == Activity.RESULT_OK) {
                checkPermission()
            }
        }
    }

    // The same number UpdaterPresenter compares when it tells a mandatory update from an optional one.
    private fun compareVersions(a: String, b: String): Int =
        a.getVersion().toBigInteger().compareTo(b.getVersion().toBigInteger())

    /**
     * Throws a RuntimeException when called before onCreateView or after onDestroyView, because
     * activity is null then.
     */
    override fun getNavigationParent(): NavController {
        return activity?.navigatorController ?: throw RuntimeException("navigation parent in update view us null")
    }
}
