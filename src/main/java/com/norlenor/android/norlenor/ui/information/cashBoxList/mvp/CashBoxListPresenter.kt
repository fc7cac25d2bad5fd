/*
 * Loads the cash box list for the view and handles navigation to a locale's map. getData shows the
 * loading indicator and subscribes to the model's stream. It turns the first entry of the response
 * into a flat list of cities, each followed by its locales. Success goes to statisticUploaded;
 * failure goes to statisticUploadedError and a toast. Subscriptions are held in a
 * CompositeDisposable that detachView clears, and navigation uses the NavController of the
 * attached view.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.network.response.CashBoxLocale
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.information.cashBoxMap.CashBoxMapFragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CashBoxListPresenter @Inject constructor() : ICashBoxListPresenter {
    override var view: ICashBoxListView? = null
    private val dependencyComponent =
        DaggerPresenterDependencyComponent.builder().build()

    private val screenComponent: ICashBoxListComponent =
        DaggerICashBoxListComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    override var model: ICashBoxListModel = screenComponent.getModel()


    override fun getData() {
        view?.showLoadingDialog()
        subscriptions.add(model.cashBoxList
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .map {
                it.data
            }
            .subscribe({ response ->
                val data = ArrayList<Any>()
                response?.list?.first()?.cities?.forEach { city ->
                    data.add(city)
                    city.pps.forEach { locale ->
                        locale.city = city.name
                        data.add(locale)
                    }
                }
                view?.statisticUploaded(data)
            }, { e ->
                e.printStackTrace()
                checkError(e)
                view?.statisticUploadedError(e.message)
                NotificationToast.showToast(e.message?:"")
            })
        )
    }

    override fun openMap(item: CashBoxLocale) {
        // Does nothing when no view is attached, because navigator is then null.
        navigator?.navigate(R.id.CASH_BOX_MAP_SCREEN, CashBoxMapFragment.getDataBundle(item))
    }

    override fun attachView(view: ICashBoxListView) {
        this.view = view
    }

    override fun detachView(view: ICashBoxListView) {
        // Only the currently attached view is dropped, but the subscriptions are cleared whichever
        // view is passed.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override val navigator: NavController? get() = view?.getNavigationParent()
}
