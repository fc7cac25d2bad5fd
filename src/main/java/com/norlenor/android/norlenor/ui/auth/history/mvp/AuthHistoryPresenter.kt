package com.norlenor.android.norlenor.ui.auth.history.mvp

import android.os.Bundle

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker
import com.tortavan.modules.celebrity.networkapi.data.afterCheckConnection
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.ui.auth.history.analytics.IAuthHistoryAnalytics
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryModel
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryPresenter
import com.norlenor.android.norlenor.ui.auth.history.mvp.base.IAuthHistoryView
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession
import com.norlenor.android.norlenor.ui.auth.history.uimappers.LoginSessionMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthHistoryPresenter @Inject constructor(
    override var model: IAuthHistoryModel,
    override val subscriptions: CompositeDisposable,
    private val navigationManager: INavigationManager<Bundle>,
    private val networkConnectionChecker: NetworkConnectionChecker,
    private val loginSessionMapper: LoginSessionMapper,
    private val analytics: IAuthHistoryAnalytics,
    private val errorLogger: IErrorLogger
) : IAuthHistoryPresenter {

    override var view: IAuthHistoryView? = null

    /**
     * Each attach reports a page-open event, so reattaching counts as a new open.
     */
    override fun attachView(view: IAuthHistoryView) {
        this.view = view

        analytics.onPageOpen()
    }

    override fun detachView(view: IAuthHistoryView) {
        this.view = null
    }

    override val navigator: NavController? get() = view?.getNavigationParent()

    /**
     * Пользователь требует список сессий.
     */
    override fun onUserSessionsRequested() {
        view?.showLoadingDialog()

        // The connection check runs before the request; mapping happens on the io scheduler and
        // results are delivered on the main thread, where the view is touched.
        val observable = networkConnectionChecker.afterCheckConnection(
            model.getUserSessions()
        )
            .map { response -> loginSessionMapper.map(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Added to the shared disposable set so the request can be cancelled together with other
        // subscriptions.
        subscriptions.add(
            observable.subscribe(
                /* onSuccess = */ ::handleResult,
                /* onError   = */ ::handleError
            )
        )
    }

    /**
     * Retry repeats the whole request, including the loading dialog and connection check.
     */
    override fun onErrorRetry() {
        analytics.onErrorRetry()
        onUserSessionsRequested()
    }

    override fun onBackClicked() {
        analytics.onBack()
        navigationManager.popBackStack()
    }

    /**
     * Метод обработки результата получения списка сессий.
     */
    private fun handleResult(result: Result<List<LoginSession>>) {
        // The loading dialog is dismissed first on both success and failure paths; view may be
        // null after detach, so calls are null-safe.
        view?.dismissLoadingDialog()

        if (result.isSuccess) {
            view?.showLoginSessions(result.getOrThrow())
        } else {
            // A failed Result always carries an exception, so this throw does not happen in
            // practice.
            val e = result.exceptionOrNull()
                ?: throw IllegalArgumentException("Required value was null.")

            handleError(e)
        }
    }

    /**
     * Метод обработки ошибки получения списка сессий.
     */
    private fun handleError(error: Throwable) {
        view?.dismissLoadingDialog()

        analytics.onGenericError(error.message)

        // Errors that checkError handles itself are not shown to the user, but every error is
        // still logged to the server.
        if (!checkError(error)) {
            view?.showError(error.message)
        }
        errorLogger.recordExceptionToServer(error)
    }
}
