/*
 * Presents the settings screen: it forwards user actions to the model, a translations manager, a
 * leak-detection controller and the Room database, and reports each outcome back to the attached
 * view. Reactive work is added to one shared CompositeDisposable, which detachView clears, so
 * callbacks stop after detaching. The log feature is a chain: getLogsList or getRecentLogsList
 * yields log lines, createLogsZipFile turns them into a zip, and the zip is either uploaded or
 * handed to another app through a share intent. The view is nullable, so results that arrive
 * before attachView or after detachView are dropped.
 */
package com.norlenor.android.norlenor.ui.settings.mvp

import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider
import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.base.weblate.TranslatesManager
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.leakCanary.ILeakCanaryController
import com.norlenor.android.norlenor.leakCanary.LeakCanaryControllerImpl
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.basket.mvp.BasketModel
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.math.BigInteger

import javax.inject.Inject

import kotlin.math.pow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SettingFragmentPresenter @Inject constructor() : ISettingFragmentPresenter {

    override lateinit var model: ISettingFragmentModel

    /**
     * The disposable container comes from this component unless the four-argument constructor
     * replaces it.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerISettingScreenComponent.builder().build()
    override var view: ISettingFragmentView? = null
    override var subscriptions: CompositeDisposable = dependencyComponent.subscriptions

    private var translatesManager: TranslatesManager? = null
    /**
     * Defaults to a new controller; the four-argument constructor can swap in another one.
     */
    private var leakCanaryController: ILeakCanaryController = LeakCanaryControllerImpl()

    /**
     * Runs for both constructors, so the four-argument one first builds a model here and then
     * overwrites it.
     */
    init {
        model = screenComponent.getModel() as ISettingFragmentModel
    }

    /**
     * Only this constructor sets translatesManager; an instance built with the no-argument
     * constructor has none, and loadNewTranslates then fails at once.
     */
    constructor(
        model: ISettingFragmentModel,
        subscriptions: CompositeDisposable,
        translatesManager: TranslatesManager,
        leakCanaryController: ILeakCanaryController
    ) : this() {
        this.model = model
        this.subscriptions = subscriptions
        this.translatesManager = translatesManager
        this.leakCanaryController = leakCanaryController
    }

    override fun setSettings(settings: SettingsInfo) {
        // The success branch refreshes the user info in the drawer activity, if one is reachable;
        // errors go only to checkError, so the view gets no failure callback here.
        subscriptions.add(model.setSettings(settings).subscribe({
            NavigationDrawerActivity.activity?.get()?.updateUserInfo()
            it.data?.status?.toInt()
        },
                {
                    checkError(it)
                }))
    }

    /**
     * The dialog is shown and dismissed around a call whose result is not awaited, so it only
     * brackets that call.
     */
    override fun clearLog() {
        view?.showLoadingDialog()
        model.clearLog()
        view?.dismissLoadingDialog()
    }

    override fun attachView(view: ISettingFragmentView) {
        this.view = view
        // Seeds the checkbox from the controller's current state so that the first toggle flips
        // the right way.
        view.setLeakCanaryCheckBoxInitState(leakCanaryController.isLeakCanaryOn())
    }

    override fun loadNewTranslates(applicationLocale: ApplicationLocale) {
        // Without a manager, failure is reported with a null message and no loading dialog is
        // shown.
        val manager = translatesManager ?: run {
            view?.translatesLoadedFailed(null)
            return
        }
        view?.showLoadingDialog()
        subscriptions.add(
            manager.checkNewTranslates(applicationLocale, withHardUpdate = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    view?.translatesLoadedSuccess(applicationLocale)
                }, {
                    view?.translatesLoadedFailed(it.message)
                })
        )
    }

    override fun changeLeakCanaryEnableState() {
        // Flips the current state; the view is not told here, so the checkbox relies on its own
        // toggle.
        if (leakCanaryController.isLeakCanaryOn()) {
            leakCanaryController.disableLeakCanary()
        } else {
            leakCanaryController.enableLeakCanary()
        }
    }

    override fun detachView(view: ISettingFragmentView) {
        // Only the view that is attached is cleared, so a stale view detaching late cannot drop a
        // newer one; the subscriptions are cleared either way.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        subscriptions.clear()
    }

    /**
     * Read again on each access, so it is null while no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun onDestroyView() {

    }

    override fun getLogsList(isFileSendingToServer: Boolean) {
        // The loading dialog is used only for uploads; on the sharing path no dialog is shown.
        if (isFileSendingToServer) {
            view?.showLoadingDialog()
        }
        subscriptions.add(
            model.getLogsList()
                .doAfterTerminate {

                }
                .subscribe({ logList ->
                    createLogsZipFile(logList, isFileSendingToServer)
                }, {
                    if (isFileSendingToServer) {
                        view?.dismissLoadingDialog()
                    }
                    // sendLogFailed is shown only when checkError returns false.
                    if (!checkError(it)) {
                        view?.sendLogFailed()
                    }
                })
        )
    }

    /**
     * Same flow as getLogsList, but the lines come from the model's recent-logs source.
     */
    override fun getRecentLogsList(isFileSendingToServer: Boolean) {
        if (isFileSendingToServer) {
            view?.showLoadingDialog()
        }
        subscriptions.add(
            model.getRecentLogsList()
                .doAfterTerminate {

                }
                .subscribe({ logList ->
                    createLogsZipFile(logList, isFileSendingToServer)
                }, {
                    if (isFileSendingToServer) {
                        view?.dismissLoadingDialog()
                    }
                    if (!checkError(it)) {
                        view?.sendLogFailed()
                    }
                })
        )
    }

    /**
     * Reached only from the two log-list methods; the flag passed through from them picks upload
     * or share after the zip exists.
     */
    fun createLogsZipFile(logsList: List<String>, isFileSendingToServer: Boolean) {
        subscriptions.add(
            model.createLogsZipFile(logsList)
                .doAfterTerminate {

                }
                .subscribe({ fileToSend ->
                    if (isFileSendingToServer) {
                        sendLogToServer(fileToSend)
                    } else {
                        sendLogWithOtherApp(fileToSend)
                    }
                }, {
                    if (isFileSendingToServer) {
                        view?.dismissLoadingDialog()
                    }
                    if (!checkError(it)) {
                        view?.sendLogFailed()
                    }
                })
        )
    }


    /**
     * The sharing path never closes a dialog, which matches the callers not opening one when the
     * flag is false.
     */
    private fun sendLogWithOtherApp(fileToSend: File) {
        val activity = NavigationDrawerActivity.activity?.get()
        if (activity != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("application/zip")
            val uri1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity,
                    "ru.tortavan.android.provider",
                    fileToSend
                )
            } else {
                Uri.fromFile(fileToSend)
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri1)
            NavigationDrawerActivity.activity?.get()?.startActivity(
                intent
            )
        } else {
            // With no activity there is nothing to start the chooser from, so failure is reported.
            view?.sendLogFailed()
        }
    }

    private fun sendLogToServer(fileToSend: File) {
        val requestFile = RequestBody.create(
            "application/zip".toMediaTypeOrNull(),
            fileToSend
        )
        // The zip goes in a multipart part named "report" and keeps the file's own name.
        val body = MultipartBody.Part.createFormData(
            "report",
            fileToSend.name,
            requestFile
        )
        // Package info is read from the drawer activity; if the activity is gone, app and the
        // version below are null.
        val app = NavigationDrawerActivity.activity?.get()?.packageName?.let {
            NavigationDrawerActivity.activity?.get()?.packageManager?.getPackageInfo(it, 0)
        }
        // Packs the dotted version name into one number: each part is scaled by 1e8 and divided by 10000^position
        val versionName = app?.versionName?.split(".")?.withIndex()?.fold(
            initial = BigInteger.ZERO
        ) { acc, (idx, i) ->
            acc.plus(
                i.toBigInteger()
                    .multiply(BigInteger.valueOf(100000000))
                    .let {
                        // Integer division, so parts from the fourth on are divided by 10^12 and
                        // add nothing unless they are at least 10000; a part that is not a plain
                        // integer makes toBigInteger throw.
                        it.divide(
                            BigInteger.valueOf(10000.0.pow(idx).toLong())
                        )
                    }
            )
        }
        // Example: versionName "1.2.3" gives 100000000 + 20000 + 3 = 100020003, which is sent as
        // text in this form field.
        val versionCode = RequestBody.create(MultipartBody.FORM, versionName.toString())
        val recordId = RequestBody.create(MultipartBody.FORM, "YOUR_CSN")
        subscriptions.add(
            model.sendLogToServerPost(body, versionCode, recordId)
                .doAfterTerminate {
                    // Upload is the step that closes the dialog opened in the log-list methods on
                    // success.
                    view?.dismissLoadingDialog()
                }
                .subscribe({
                    // A response counts as success only when ok is exactly true; false or null
                    // both report failure.
                    if (it.ok == true) {
                        view?.sendLogSuccess()
                    } else {
                        view?.sendLogFailed()
                    }
                }, {
                    // Unlike the log-list paths, failure is reported to the view even when
                    // checkError returns true.
                    checkError(it)
                    view?.sendLogFailed()
                })
        )
    }

    /**
     * Both onComplete and onError call afterAllDataRemoved, so the view gets the same callback
     * whatever happens.
     */
    override fun clearAllTables() {
        subscriptions.add(
            RoomDatabaseManager.clearAllTables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        view?.afterAllDataRemoved()
                    }

                    override fun onError(e: Throwable) {
                        view?.afterAllDataRemoved()
                    }

                })
        )
    }

    override fun updateSettings() {
        view?.showLoadingDialog()
        subscriptions.add(
            (if (BasketController.fullBasket?.isNullOrEmpty() == false) {
                BasketModel().getBasket()
            } else {
                Observable.just(emptyList<BasketItem>())
            }).flatMapCompletable { basketList ->
                BasketController.fullBasket = hashMapOf()
                basketList.forEach { basketItem ->
                    basketItem.id_ev?.let { d ->
                        BasketController.fullBasket?.put(d, basketItem)
                    }
                }
                // Tables are cleared only after the basket map has been rebuilt, because
                // flatMapCompletable subscribes to this step after the list arrives.
                RoomDatabaseManager.clearAllTables()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        view?.afterAllDataRemoved()
                    }

                    // As in clearAllTables, an error ends in the same callback as success, after
                    // the dialog has been closed.
                    override fun onError(e: Throwable) {
                        view?.afterAllDataRemoved()
                    }

                })
        )
    }

    override fun checkAutoCashOutStatus() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.checkAutoCashOutStatus()
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({
                    // Success needs both ok == true and a status of exactly -1; any other response
                    // goes to the failure callback.
                    if (it.ok == true && it.data?.status == -1) {
                        view?.checkAutoCashOutSuccess()
                        return@subscribe
                    }
                    // Double quotes are stripped from the error text, and the view gets an empty
                    // string when there is no error.
                    view?.checkAutoCashOutFailed(
                        it.data?.error?.toString()?.replace("\"", "")
                            ?: ""
                    )
                }, {
                    checkError(it)
                    view?.sendLogFailed()
                })
        )
    }
}
