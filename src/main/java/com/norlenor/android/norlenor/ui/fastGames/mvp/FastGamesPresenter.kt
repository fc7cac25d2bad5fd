/*
 * Drives the fast games screen. It asks the model for a game URL on an IO thread and shows
 * progress on the main thread while waiting. It then hands the view either a URL to load or a
 * failure with optional server text. The view is held from attachView until detachView, and every
 * callback reaches it through view?., so callbacks after detaching do nothing.
 */
package com.norlenor.android.norlenor.ui.fastGames.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.navigation.BundleNavigationManager
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.network.response.FastGamesURLResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FastGamesPresenter @Inject constructor(
    override var model: IFastGamesModel,
    override val subscriptions: CompositeDisposable,
    private val navController: BundleNavigationManager
): IFastGamesPresenter {

    /**
     * Read from the current view on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()

    override var view: IFastGamesView? = null

    override fun attachView(view: IFastGamesView) {
        this.view = view
    }

    override fun detachView(view: IFastGamesView) {
        // Only the same view instance is released, so a late detach of an old view does not drop a
        // newer one.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override fun loadFastGamesURL(productId: String?) {
        model.loadFastGamesURL(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgress()
            }
            .doAfterTerminate {
                view?.hideProgress()
            }
            .subscribe(
                ::onSuccessLoadingURL,
                ::onErrorLoadingURL
            )
    }

    override fun openPopularScreen() {
        // Pops back to the popular screen while keeping that screen itself, since inclusive is
        // false.
        navController.popBackStack(R.id.POPULAR_SCREEN, false)
    }

    private fun onSuccessLoadingURL(response: FastGamesURLResponse) {
        val url = response.fastGamesURL

        // A null or empty URL counts as failure; the server message and button text go to the view
        // so it can show them.
        if (!url.isNullOrEmpty()) {
            view?.loadWebViewUrl(url)
        } else {
            view?.loadingUrlFailed(
                title = response.msgServerMessage,
                buttonText = response.btnText
            )
        }
    }

    private fun onErrorLoadingURL(throwable: Throwable) {
        // Errors are checked, logged with their stack trace, then reported with both title and
        // button text left null.
        checkError(throwable)

        AppLogger.stackTraceLog(throwable)

        view?.loadingUrlFailed()
    }
}
