/*
 * Drives the static-page screen: openStatic shows a loading dialog, asks the model for the page,
 * rewrites relative links in its HTML text and passes the result or error to the attached view.
 * Without attachView first, every view call is a null-safe no-op; detachView drops the view and
 * clears all pending subscriptions.
 */
package com.norlenor.android.norlenor.ui.information.staticPages.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.singletones.NotificationToast

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class InfoPresenter @Inject constructor() : IInfoPresenter {

    override var view: IInfoView? = null

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    /**
     * Built per presenter, and the model comes from it rather than from constructor injection.
     */
    private val screenComponent = DaggerIInfoComponent.builder().build()
    override val subscriptions: CompositeDisposable =
        dependencyComponent.subscriptions
    override var model: IInfoModel = screenComponent.getModel()

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun openStatic(type: StaticPagesValues) {
        view?.showLoadingDialog()
        // Keeping the request in subscriptions lets detachView cancel it while in flight;
        // doAfterTerminate hides the dialog after both success and error.
        subscriptions.add(
            model.getInfo(type)
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .map { response ->
                    // Turn site-relative links into absolute ones
                    response.data?.text = response.data?.text?.replace(
                        "<a href=\"/",
                        "<a href=\"https://m.site.example/"
                    )
                    response.data?.text = response.data?.text?.replace(
                        "<a href=\"https://m.site.example/\">",
                        "<a href=\"https://m.site.example/\">"
                    )
                    // Emits the page body itself, which may be null, and statisticUploaded accepts
                    // a nullable value.
                    response.data
                }
                .subscribe({ response ->
                    view?.statisticUploaded(response)
                }, { e ->
                    checkError(e)
                    // The view gets the raw message, possibly null, while the toast falls back to
                    // an empty string.
                    view?.statisticUploadedError(e.message)
                    NotificationToast.showToast(e.message ?: "")
                })
        )
    }

    override fun attachView(view: IInfoView) {
        this.view = view
    }

    override fun detachView(view: IInfoView) {
        // Only the view currently attached is cleared, so a stale view detaching late cannot null
        // out a newer one; subscriptions are cleared either way.
        if (this.view?.equals(view) == true){
            this.view = null
        }
        subscriptions.clear()
    }
}
