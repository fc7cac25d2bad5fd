/*
 * Loads super express data from the model, copies group, sport id and currency from the response
 * onto each item, sorts the items by sport and hands the list to the view. The subscription is
 * held in subscriptions, which detachView clears, so a load still in flight is dropped with the
 * view. Navigation goes through the attached view's NavController. openLastExpress reuses the
 * groups saved by the most recent fetch.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSESportsFragment
import com.norlenor.android.norlenor.ui.superexpress.superexpressItems.EmptyOrNullException
import javax.inject.Inject

class SuperExpressPresenter
@Inject constructor(): ISuperExpressPresenter {

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder()
            .build()

    private val screenComponent: ISuperExpressComponent = DaggerISuperExpressComponent.builder()
        .build()

    override val subscriptions = dependencyComponent.getSubscriptions()
    override var model: ISuperExpressModel = screenComponent.getModel()
    override var view: ISuperExpressView? = null
    // Null while no view is attached, so the open methods then do nothing.
    override val navigator: NavController?
        get() = view?.getNavigationParent()
    private var superExpressData: SuperExpressResponse? = null

    override fun attachView(view: ISuperExpressView) {
        this.view = view
    }

    override fun detachView(view: ISuperExpressView) {
        if(this.view?.equals(view) == true){
            this.view = null
        }
        // Cleared even when the passed view is not the attached one.
        subscriptions.clear()
    }

    override fun getSuperExpress() {
        view?.showLoadingDialog()
        subscriptions.add(
            model.getSuperExpress()
                .doAfterTerminate {
                    // Runs after both success and error, so the loading dialog opened above is
                    // always closed.
                    view?.dismissLoadingDialog()
                }
                .map {
                    // Saved before the empty check, so openLastExpress still gets groups when the
                    // item list is empty.
                    superExpressData = it.data
                    it.data?.totos.also {
                        // A null or empty list throws here, which sends the flow to the error
                        // branch and shows the empty dialog.
                        if(it.isNullOrEmpty()) throw EmptyOrNullException()
                    }
                    return@map it.data?.totos?.onEach { item ->
                        item.group = it.data?.groups?.get(item.id_type)
                        item.sportId = item.group?.id_sp
                        item.cur = it.data?.cur
                        item.cur_ico = it.data?.cur_ico
                    }?.sortedBy {
                        it.sportId
                    }
                }

                .subscribe({
                    view?.superExpressUploaded(it)
                }, {
                    it.printStackTrace()
                    checkError(it)
                    if(it is EmptyOrNullException){
                        view?.showEmptySuperExpressDialog()
                    } else {
                        view?.superExpressUploadedError(it.message)
                    }
                })
        )
    }

    override fun openItem(item: TotosSuperExpressItem) {
        navigator?.navigate(
            R.id.SUPER_EXPRESS_ITEM_SCREEN,
            NavigationScreens.SUPER_EXPRESS_ITEM_SCREEN.getDataBundle(item.id_tt)
        )
    }

    override fun openRules() {
        navigator?.navigate(R.id.SUPER_EXPRESS_RULES_SCREEN)
    }

    override fun openLastExpress() {
        // Static hand-off to the next screen; falls back to an empty list if nothing has been
        // loaded yet.
        LastSESportsFragment.groups = superExpressData?.groups?.values?.toList() ?: emptyList()
        navigator?.navigate(NavigationScreens.SUPER_EXPRESS_LAST_SCREEN.fragmentId)
    }

}
