/*
 * Presenter for a super-express screen that requests lists, single items and win results from a
 * Dagger-built model and passes results or error messages to the attached view. Each request shows
 * a loading dialog first and hides it when the stream terminates. Navigation goes through the
 * view's NavController, so it does nothing while no view is attached. attachView must come before
 * requests for results to reach a view, and detachView cancels whatever is still pending.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LastSuperExpressPresenter @Inject constructor() : ILastSuperExpressPresenter {

    /**
     * Nullable so that callbacks arriving after detach are dropped through the safe calls.
     */
    override var view: ILastSuperExpressView? = null

    private val dependencyComponent: PresenterDependencyComponent by lazy {
        DaggerPresenterDependencyComponent
            .builder()
            .build()
    }

    private val screenComponent: ILastSuperExpressComponent by lazy {
        DaggerILastSuperExpressComponent
            .builder()
            .build()
    }
    /**
     * Reading this during construction forces the lazy dependencyComponent at once, so that
     * component is built when the presenter is.
     */
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    /**
     * If getModel returns something that is not an ILastSuperExpressModel, the cast throws and the
     * presenter cannot be constructed.
     */
    override var model: ILastSuperExpressModel =
        screenComponent.getModel() as ILastSuperExpressModel

    override fun getLastSuperExpress(page: Int, type: Int) {
        // doAfterTerminate hides the dialog on both success and error, but not when detachView
        // disposes the request first.
        view?.showLoadingDialog()
        subscriptions
            .add(
                    model
                    .getLastSuperExpress(page, type)
                    .doAfterTerminate { view?.dismissLoadingDialog() }
                    .map { data ->
                            data.data?.totos?.forEach {
                                // Looks up the group keyed by the item's id_type, so id_type 3
                                // takes groups[3].id_sp; a missing groups map or key leaves
                                // sportId null.
                                it.sportId = (data.data as SuperExpressResponse?)?.groups?.get(it.id_type)?.id_sp
                                // Copies the response-level currency onto each item so the view
                                // can render every item on its own.
                                it.cur = data.data.cur
                                it.cur_ico = data.data.cur_ico
                            }
                            // A null or differently typed payload makes this cast throw, which
                            // sends the stream to the error handler below.
                            return@map data.data as SuperExpressResponse
                        }
                    .subscribe(
                        {view?.superExpressUploaded(it)},
                        {
                            // The error path logs the throwable, hands it to checkError, then
                            // gives the view its message, which may be null.
                            it.printStackTrace()
                            checkError(it)
                            view?.superExpressUploadedError(it.message)
                        }
                    )
            )
    }

    override fun getLastItemSuperExpress(id: Int, type: Int) {
        view?.showLoadingDialog()
        subscriptions
            .add(
                model
                    .getLastItemSuperExpress(id, type)
                    .doAfterTerminate { view?.dismissLoadingDialog() }
                    .subscribe(
                        {view?.superExpressItemUploaded(it.data as SuperExpressResponseOne)},
                        {
                            it.printStackTrace()
                            checkError(it)
                            view?.superExpressUploadedError(it.message)
                        }
                    )
            )
    }

    /**
     * Win results reach the view through the same superExpressItemUploaded callback as a single
     * item.
     */
    override fun getWinSuperExpress(id: Int, page: Int) {
        view?.showLoadingDialog()
        subscriptions
            .add(
                model
                    .getWinSuperExpress(id, page)
                    .doAfterTerminate { view?.dismissLoadingDialog() }
                    .subscribe(
                        {view?.superExpressItemUploaded(it.data as SuperExpressResponseOne)},
                        {
                            it.printStackTrace()
                            checkError(it)
                            view?.superExpressUploadedError(it.message)
                        }
                    )
            )
    }

    override fun openItem(item: TotosSuperExpressItem) {
        navigator?.navigate(
            ViewIds.SUPER_EXPRESS_ITEM_SCREEN,
            NavigationScreens.SUPER_EXPRESS_ITEM_SCREEN.getDataBundle(item.id_tt)
        )
    }

    override fun openRules() {
        navigator?.navigate(ViewIds.SUPER_EXPRESS_RULES_SCREEN)
    }

    override fun openLastExpress(id: Int) {
        navigator?.navigate(
            ViewIds.SUPER_EXPRESS_LAST_ITEMS_SCREEN,
            NavigationScreens.SUPER_EXPRESS_LAST_ITEMS_SCREEN.getDataBundle(id)
        )
    }

    override fun openLastItem(id: Int?) {
        // A null id is sent to the next screen as 0.
        navigator?.navigate(
            ViewIds.SUPER_EXPRESS_LAST_ITEM_SCREEN,
            NavigationScreens.SUPER_EXPRESS_LAST_ITEM_SCREEN.getDataBundle(id?:0)
        )
    }

    override fun openWinExpress(id: Int?, sportId: Long) {
        // The bundle carries the id, with null turned into 0, paired with the sportId.
        navigator?.navigate(
            ViewIds.SUPER_EXPRESS_WIN_ITEMS_SCREEN,
            NavigationScreens.SUPER_EXPRESS_WIN_ITEMS_SCREEN.getDataBundle(Pair(id?:0, sportId))
        )
    }

    override fun attachView(view: ILastSuperExpressView) {
        this.view = view
    }

    override fun detachView(view: ILastSuperExpressView) {
        // The view is cleared only if it is the same instance, but subscriptions are always
        // cleared; clear keeps the container usable for later requests.
        if (this.view == view) this.view = null
        subscriptions.clear()
    }

    /**
     * Read again on every access, so it follows whichever view is currently attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()
}
