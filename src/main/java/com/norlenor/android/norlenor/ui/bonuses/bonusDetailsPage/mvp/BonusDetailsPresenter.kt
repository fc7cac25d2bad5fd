/*
 * Asks the model for a bonus's details and sends the outcome to the attached view, if there is
 * one. loadBonusInfo shows the loading indicator on subscription and dismisses it once the stream
 * completes or fails. The subscription is added to subscriptions, which detachView clears. Every
 * view call is null-safe, so results that arrive while no view is attached are dropped.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import javax.inject.Inject

class BonusDetailsPresenter @Inject constructor() :
    IBonusDetailsPresenter {

    private val dependencyComponent = DaggerPresenterDependencyComponent.builder()
        .build()

    override val subscriptions = dependencyComponent.subscriptions

    @Inject
    override lateinit var model: IBonusDetailsModel

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun attachView(view: IBonusDetailsFragmentView) {
        this.view = view
    }

    override fun detachView(view: IBonusDetailsFragmentView) {
        // Only the currently attached view is cleared, so a late detach from an older view keeps a
        // newer one in place; subscriptions are cleared in either case.
        if (this.view == view) {
            this.view = null
        }

        subscriptions.clear()
    }

    override var view: IBonusDetailsFragmentView? = null

    override fun loadBonusInfo(bonusId: Long) {
        subscriptions.add(
            model.loadBonusDetail(bonusId)
                .doOnSubscribe { view?.showLoadingDialog() }
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe(
                    { response ->
                        val data = response.data
                        // A response without a promo is treated as a failure and passes on the
                        // server's message, which may itself be null.
                        if (data?.promo != null) {
                            view?.showBonusInformation(data.promo!!)
                        } else {
                            view?.loadingBonusInformationFailed(errorMessage = data?.msgServerMessage)
                        }
                    },
                    { e ->
                        checkError(e)
                        e.printStackTrace()
                        // Stream errors reach the view with a null message.
                        view?.loadingBonusInformationFailed(errorMessage = null)
                    }
                )
        )
    }
}
