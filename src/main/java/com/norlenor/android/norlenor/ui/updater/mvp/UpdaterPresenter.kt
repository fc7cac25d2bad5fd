/*
 * Checks for a newer app build and tells an updater view what to do about it. checkUpdate reads
 * the installed versionName and asks the model for update info. On success it keeps the response
 * and hands it to update, which compares the actual, minimal and installed versions. The result is
 * an install prompt, a minor or major update dialog, or a "no update" message. State shared across
 * presenter instances lives in the companion: inUpdateProgress is held in memory, while
 * isDownload, skipUpdate and updateIntent are cached and persisted through Prefs. update prefers
 * mainScreenView and falls back to view, but loading and error messages go to mainScreenView only.
 */
package com.norlenor.android.norlenor.ui.updater.mvp

import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.AppErrorsData
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.updater.UpdateService
import com.norlenor.android.norlenor.ui.updater.Util.UpdaterUtil

import com.google.gson.reflect.TypeToken

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class UpdaterPresenter @Inject constructor (): IUpdaterPresenter {

    /**
     * Property initializers run top to bottom, so both components must be declared before
     * subscriptions and model, which are read from them.
     */
    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.create()

    private val screenComponent: IUpdaterModelComponent =
        DaggerIUpdaterModelComponent.create()

    override val subscriptions = dependencyComponent.subscriptions

    override var model: IUpdaterModel = screenComponent.getModel()
    override var view: IUpdaterView? = null

    /**
     * Set only when checkUpdate succeeds; until then activityCheckUpdate does nothing.
     */
    private var lastResponse: UpdateInfo? = null

    /**
     * Filled by both attachMainScreenView and attachActivityView, so the most recent attach of
     * either kind wins.
     */
    private var mainScreenView: IUpdaterView? = null

    /**
     * These overrides forward unchanged to the interface's default implementations.
     */
    override fun onDestroyView() {
        super<IUpdaterPresenter>.onDestroyView()
    }

    override fun checkError(error: Throwable, isShow: Boolean, isClose: Boolean, isRetry: Boolean): Boolean {
        return super<IUpdaterPresenter>.checkError(error, isShow, isClose, isRetry)
    }

    override fun unsubscribeOnDestroy(disposable: Disposable) {
        super<IUpdaterPresenter>.unsubscribeOnDestroy(disposable)
    }

    override fun getDefaultErrorData(title: String?, message: String?): AppErrorsData {
        return super<IUpdaterPresenter>.getDefaultErrorData(title, message)
    }

    override fun checkUpdate(context: Context, isNeedShow: Boolean) {
        // inUpdateProgress is raised only inside update, once a newer version has been found;
        // while it is raised, no network request is made and the pending state is reported
        // instead.
        if (!inUpdateProgress) {
            if (isNeedShow) {
                mainScreenView?.showLoadingDialog()
            }
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            subscriptions.add(
                model.checkUpdate(version)
                    .doAfterTerminate {
                        if (isNeedShow) {
                            mainScreenView?.dismissLoadingDialog()
                        }
                    }
                    .subscribe(
                        { response ->
                            lastResponse = response
                            update(response, version, context, isNeedShow)
                        },
                        { error ->
                            inUpdateProgress = false
                            if (isNeedShow) {
                                // The network-disconnected string is shown when checkError returns
                                // true; otherwise the throwable's message is shown, or an empty
                                // string when it has none.
                                if (checkError(error)) {
                                    mainScreenView?.updateError(
                                        context.getString(R.string.network_disconnected)
                                    )
                                } else {
                                    mainScreenView?.updateError(
                                        error.message ?: ""
                                    )
                                }
                            }
                            error.printStackTrace()
                        }
                    )
            )
        } else {
            if (isDownload) {
                if (isNeedShow && UpdateService.service != null) {
                    try {
                        // Both flags are cleared before the hash check, so the next checkUpdate
                        // starts a fresh request whether the install is offered, the hash fails or
                        // an exception is thrown.
                        isDownload = false
                        inUpdateProgress = false
                        val fileForInstall = UpdaterUtil.createTempFile()
                        // Offer installation only if the downloaded file matches the expected hash
                        if (UpdaterUtil.checkHash(LoginController.lastUpdateInfo?.ftp_file_hash ?: "")) {
                            mainScreenView?.updateIsDownload(
                                UpdateService.service!!.installFile(
                                    fileForInstall
                                )
                            )
                        } else {
                            isDownload = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // An update is in progress but nothing has been downloaded yet, so the screen is
                // only told the update is active.
                if (isNeedShow) {
                    mainScreenView?.updateNowActive()
                }
            }
        }
    }

    override fun closeInstallNotification() {
        mainScreenView?.closeUpdateNotification()
    }

    /**
     * Replays the last network result against the current installed version without a new request,
     * which lets a newly attached view get the same decision.
     */
    override fun activityCheckUpdate(context: Context, isNeedShow: Boolean) {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        lastResponse?.let { response ->
            update(response, version, context, isNeedShow)
        }
    }

    /**
     * Versions are turned into BigIntegers by getVersion and compared numerically. Example with
     * those numbers: actual 3, minimal 2, client 2 gives minorUpdate; client 1 gives majorUpdate;
     * client 3 gives updateNotNeed.
     */
    private fun update(
        response: UpdateInfo,
        version: String,
        context: Context,
        isNeedShow: Boolean
    ) {
        val actualVersion = response.actualVersion.getVersion().toBigInteger()
        val minorVersion = response.minimalversion.getVersion().toBigInteger()
        val clientVersion = version.getVersion().toBigInteger()

        // Stored before any branching, because checkUpdate's install path later reads the hash
        // from LoginController.lastUpdateInfo.
        LoginController.lastActualVersion = response.actualVersion
        LoginController.lastUpdateInfo = response

        // An already downloaded file with a valid hash is installed directly
        if (LoginController.lastUpdateInfo?.ftp_file_hash != null) {
            // When the hash does not match, control falls through to the normal version checks
            // below.
            if (UpdaterUtil.checkHash(LoginController.lastUpdateInfo?.ftp_file_hash!!)) {
                // A verified file for a newer version is handed to installApk. This path returns
                // without changing inUpdateProgress.
                if (actualVersion > clientVersion) {
                    if (mainScreenView != null) {
                        mainScreenView?.updateIsDownload(
                            UpdaterUtil.installApk(
                                UpdaterUtil.createTempFile(),
                                context
                            )
                        )
                    } else {
                        view?.updateIsDownload(
                            UpdaterUtil.installApk(
                                UpdaterUtil.createTempFile(),
                                context
                            )
                        )
                    }
                    return
                } else {
                    // The file is verified but not newer than the installed build, so the screen
                    // gets updateNotNeed(false).
                    inUpdateProgress = false
                    if (isNeedShow) {
                        mainScreenView?.updateNotNeed(false)
                    }
                    return
                }
            }
        }

        // isDownload may be reloaded from Prefs here, so a download flag saved in an earlier
        // session also sends control to the else branch.
        if (!isDownload) {
            if (actualVersion > clientVersion) {
                // Raising the flag makes later checkUpdate calls skip the network until something
                // clears it.
                inUpdateProgress = true
                // The installed build is still at or above the minimal version, so the update is
                // optional (minor); below it, majorUpdate is used.
                if (minorVersion <= clientVersion) {
                    if (mainScreenView != null) {
                        mainScreenView?.minorUpdate(
                            response.actualVersion,
                            response,
                            isNeedShow
                        )
                    } else {
                        view?.minorUpdate(
                            response.actualVersion,
                            response,
                            isNeedShow
                        )
                    }
                } else {
                    if (mainScreenView != null) {
                        mainScreenView?.majorUpdate(
                            response.actualVersion,
                            response
                        )
                    } else {
                        view?.majorUpdate(
                            response.actualVersion,
                            response
                        )
                    }
                }
            } else {
                inUpdateProgress = false
                if (isNeedShow) {
                    mainScreenView?.updateNotNeed()
                }
            }
        } else {
            // A download is already flagged, so the screen is told with updateNotNeed(true)
            // instead of being offered a new update.
            inUpdateProgress = false
            if (isNeedShow) {
                mainScreenView?.updateNotNeed(true)
            }
        }
    }

    /**
     * This and the next method reach only mainScreenView; with none attached, the notification is
     * dropped.
     */
    override fun showInstallNotification(intent: PendingIntent) {
        mainScreenView?.updateIsDownload(intent)
    }

    override fun showInstallFailedNotification(message: String) {
        mainScreenView?.updateIsDownloadFailed(message)
    }

    override fun attachView(view: IUpdaterView) {
        this.view = view
    }

    /**
     * The view is cleared only if it is the one attached, but subscriptions are cleared in every
     * case. That cancels any pending check, so its callbacks never run. clear, unlike dispose,
     * leaves the container usable for later requests.
     */
    override fun detachView(view: IUpdaterView) {
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override fun attachMainScreenView(view: IUpdaterView) {
        mainScreenView = view
    }

    override fun detachMainScreenView(view: IUpdaterView) {
        // The equality check keeps a late detach from removing a view attached after it.
        if (mainScreenView == view) {
            mainScreenView = null
        }
    }

    override fun attachActivityView(view: IUpdaterView) {
        mainScreenView = view
    }

    override fun detachActivityView(view: IUpdaterView) {
        if (mainScreenView == view) {
            mainScreenView = null
        }
    }

    /**
     * Follows view, not mainScreenView, and is null while no view is attached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()

    companion object {
        // Kept in memory only, so it starts false in each new process while isDownload survives
        // through Prefs.
        var inUpdateProgress: Boolean = false

        const val EXTRA_UPLOAD = "upload"
        const val EXTRA_IS_DOWNLOAD = "isDownload"
        const val EXTRA_SKIP_UPDATE = "skip_update"

        // The value is read lazily from Prefs. A stored null stays null in the cache, so each get
        // reads Prefs again.
        var skipUpdate: String?
            get() {
                if (_skip_update == null) {
                    _skip_update = Prefs.load(
                        EXTRA_SKIP_UPDATE,
                        String::class.java
                    )
                }
                return _skip_update
            }
            set(value) {
                _skip_update = value
                // The value is saved as a Gson JSON string under EXTRA_SKIP_UPDATE.
                Prefs.edit()
                    .putString(
                        EXTRA_SKIP_UPDATE,
                        Prefs.gson.toJson(
                            _skip_update,
                            object : TypeToken<String?>() {}.type
                        )
                    )
                    .apply()
            }
        private var _skip_update: String? = null

        var isDownload: Boolean
            get() {
                // Because false is both the default and a real value, the getter reloads from
                // Prefs on every read until it sees true. A missing entry reads as false.
                if (!_isDownload) {
                    _isDownload = Prefs.load(
                        EXTRA_IS_DOWNLOAD,
                        Boolean::class.java
                    ) ?: false
                }
                return _isDownload
            }
            set(value) {
                _isDownload = value
                // The Boolean is stored as JSON text through putString and is read back as a
                // Boolean by Prefs.load.
                Prefs.edit()
                    .putString(
                        EXTRA_IS_DOWNLOAD,
                        Prefs.gson.toJson(
                            _isDownload,
                            object : TypeToken<Boolean?>() {}.type
                        )
                    )
                    .apply()
            }

        private var _isDownload: Boolean = false

        // Loaded lazily from Prefs under EXTRA_UPLOAD.
        var updateIntent: Uri?
            get() {
                if (_updateIntent == null) {
                    _updateIntent = Prefs.loadUri(EXTRA_UPLOAD)
                }
                return _updateIntent
            }
            set(value) {
                _updateIntent = value
                // Setting null clears only the cache and leaves the saved Uri in Prefs, so the
                // next get reloads that saved value.
                _updateIntent?.let { Prefs.saveUri(EXTRA_UPLOAD, it) }
            }
        private var _updateIntent: Uri? = null
    }
}
