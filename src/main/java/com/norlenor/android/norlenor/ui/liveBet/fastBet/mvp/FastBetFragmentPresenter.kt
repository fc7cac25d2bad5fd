/*
 * Runs the fast-bet request for its view: getSymb asks the model and reports through a success or
 * failure callback. Every subscription is held in one CompositeDisposable taken from a Dagger
 * component built in init, while the model comes from a second component. cancelFastBet and
 * detachView both clear that container, dropping any request still in flight.
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.ui.liveBet.fastBet.DaggerIFastBetScreenComponent
import com.norlenor.android.norlenor.ui.liveBet.fastBet.IFastBetScreenComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FastBetFragmentPresenter @Inject constructor(
) : IFastBetFragmentPresenter{
    override var model: IFastBetFragmentModel
    override var view: IFastBetFragmentView? = null
    private val dependencyComponent: PresenterDependencyComponent
    private val screenComponent: IFastBetScreenComponent
    /**
     * Read from the attached view each time, so it is null after detach.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override val subscriptions: CompositeDisposable

    init {
        dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
        screenComponent = DaggerIFastBetScreenComponent.builder().build()
        subscriptions = dependencyComponent.getSubscriptions()
        model = screenComponent.model
    }

    override fun getSymb(id: String?, id_ev: String?, pos: String?, lvt: String?, successCallback : (symb: String) -> Unit, failedCallback : () -> Unit, isLive: Boolean) {
        subscriptions.add(model.getSymb(id, id_ev, pos, lvt, isLive)
            .subscribe ({
                // A null response, a null symb or an empty symb all count as failure, e.g. symb ""
                // calls failedCallback.
                if(it?.symb?.isNotEmpty() == true){
                    successCallback(it.symb)
                }else{
                    failedCallback()
                }
            }, {
                failedCallback()
                checkError(it)
            }))
    }

    override fun cancelFastBet() {
        subscriptions.clear()
    }

    override fun attachView(view: IFastBetFragmentView) {
        this.view = view
    }

    override fun detachView(view: IFastBetFragmentView) {
        // Only the currently attached view is removed, so a stale view detaching leaves the
        // current one, yet subscriptions are cleared either way.
        if(this.view?.equals(view) == true){
            this.view = null
        }
        subscriptions.clear()
    }


}
