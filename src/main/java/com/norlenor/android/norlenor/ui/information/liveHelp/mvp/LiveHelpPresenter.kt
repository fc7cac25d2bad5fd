/*
 * Runs the live-help screen's network actions. Each method subscribes to a stream from the
 * injected model, takes the response's data field and reports the outcome through view callbacks;
 * most also show a loading dialog while the request runs. All requests go into one shared
 * CompositeDisposable, so detaching the view cancels every pending request at once. Callbacks
 * reach the view only while it is attached; otherwise the null-safe calls drop them. Failures pass
 * through checkError, and its boolean result decides in several methods which failure callback
 * fires.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LiveHelpPresenter @Inject constructor(override var model: ILiveHelpModel) : ILiveHelpPresenter {

    override var view: ILiveHelpView? = null
    /**
     * Built here rather than injected; it only supplies the subscriptions container below.
     */
    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions

    /**
     * Read again from the current view each time, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun getOperators() {
        view?.showLoadingDialog()
        subscriptions.add(model.getOperators()
            .doAfterTerminate{
                view?.dismissLoadingDialog()
            }
            .map {
                // A missing data object or a null or false operators flag both count as offline;
                // only an explicit true maps to online.
                it.data?.operators == true }
            .subscribe({
                if (it) {
                    view?.operatorsOnline()
                }
                else {
                    view?.operatorsOffline()
                }
            }, {
                it.printStackTrace()
                // The checkError result is ignored here, so operatorsLoadError fires for every
                // error, unlike the mail methods.
                checkError(it)
                view?.operatorsLoadError()
            }))
    }

    override fun getMail(
        message: String,
        mail: String,
        name: String,
        uid: String
    ) {
        view?.showLoadingDialog()
        subscriptions.add(model.getMail(
            message,
            mail,
            name,
            uid).doAfterTerminate{
            view?.dismissLoadingDialog()
        }
            .map {
                it.data
            }
            .subscribe({
                view?.offlineMailSendSuccess()
            },
                {
                    it.printStackTrace()
                    // offlineMailSendFailed fires only when checkError returns false; when it
                    // returns true, this method gives no failure callback.
                    if (!checkError(it)) {
                        view?.offlineMailSendFailed()
                    }
                }))
    }

    override fun getUser(
        login: String,
        uid: String,
        groupid: String,
        useragent: String,
        urlhost: String,
        message: String
    ) {
        view?.showLoadingDialog()
        subscriptions.add(model.getUser(
            login,
            uid,
            groupid,
            useragent,
            urlhost,
            message).doAfterTerminate{
            view?.dismissLoadingDialog()
        }
            .map {
                it.data
            }
            .subscribe({
                view?.userMailIsUploaded(it)

            },
                {
                    it.printStackTrace()
                    // Same rule as getMail: a true result from checkError suppresses
                    // userMailUploadedFailed.
                    if (!checkError(it)) {
                        view?.userMailUploadedFailed()
                    }
                }))
    }

    override fun getMessageList(
        id: String,
        token: String,
        message: String?
    ) {
        // A null message means a plain list refresh, done without the dialog; a non-null message
        // is a send and shows it.
        if (message != null) {
            view?.showLoadingDialog()
        }
        subscriptions.add(model.getMessageList(
            id,
            token,
            message)
            .doAfterTerminate {
            // Called on refreshes as well, even though no dialog was shown for them.
            view?.dismissLoadingDialog()
            }
            .map{
                // Turns the posts map into postsList, sorted by date_created ascending; a null
                // posts map sets postsList to null, and null data skips the assignment.
                it.data?.postsList = it.data?.posts?.values?.sortedBy { it.date_created }?.toMutableList()
                it.data
            }
            .subscribe({
                if (message != null) {
                    view?.messageSended()
                }
                view?.messageListUploaded(it)
            },
                {
                    it.printStackTrace()
                    // A failed refresh always reports messageListUploadedFailed; a failed send
                    // reports it only when checkError returns false.
                    if (message == null) {
                        view?.messageListUploadedFailed()
                    }
                    else {
                        if (!checkError(it)) {
                            view?.messageListUploadedFailed()
                        }
                    }
                }))
    }

    override fun getHistory(id: String, token: String, mail: String) {
        // Unlike the other requests, this one shows no loading dialog.
        subscriptions.add(model.getHistory(id, token, mail)
            .map{
            it.data}
            .subscribe({
                // A null data object or a send flag other than true counts as failure.
                if (it?.send == true) {
                    view?.messageHistorySendedSuccess()
                }
                else {
                    view?.messageHistorySendedFailed()
                }

            },
                {
                    if (!checkError(it)) {
                        view?.messageHistorySendedFailed()
                    }
                    else {
                        // A true checkError result gives the network-disconnected callback instead
                        // of the generic failure.
                        view?.messageHistorySendedFailedNetworkDisconnected()
                    }
                    it.printStackTrace()
                }))

    }

    override fun close() {
        view?.showLoadingDialog()
        subscriptions.add(model.close()
            .doAfterTerminate{
                view?.dismissLoadingDialog()
            }
            .map {
                it.data
            }
            .subscribe({
                // The stored live-help data is cleared only after a successful close; on error it
                // is kept.
                LoginController.liveHelpData = null
                view?.dialogCloseSuccess()
            },{
                checkError(it)
                view?.dialogCloseFailed()
                it.printStackTrace()
            }))
    }

    override fun attachView(view: ILiveHelpView) {
        this.view = view
    }

    override fun detachView(view: ILiveHelpView) {
        // Only the matching view is released, so a detach from an older view does not clear a
        // newer one; pending requests are cleared either way.
        if (this.view == view) {
            this.view = null
        }
        // clear() disposes pending requests but leaves the container usable for later calls.
        subscriptions.clear()
    }
}
