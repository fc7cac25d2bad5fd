/*
 * Drives the popular screen: it loads data through PopularFragmentModel and turns banner and
 * line-event taps into navigation. The model comes from a Dagger model component in init. The
 * subscription container comes from the shared presenter dependency component. The view starts
 * null, so view calls and navigation do nothing until a view is set. getData shows the loading
 * dialog, subscribes to the model and, on success, calls the inherited getPopularEvents before
 * handing the response to the caller.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.navigation.IBaseItem
import com.norlenor.android.norlenor.dataClasses.mainPage.PopularResponse
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PopularFragmentPresenter @Inject constructor():IPopularFragmentPresenter(){
    override var view: ILiveBetEventsView? = null
    override var model: ILiveBetEventsModel
    /**
     * The navigator is read from the view on each access, so it is null whenever no view is
     * attached.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent: IPopularModelComponent = DaggerIPopularModelComponent.builder().build()
    /**
     * getData adds its subscription here, so it is disposed together with the others.
     */
    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()
    init {
        // The model is assigned here because it has no initializer. getData's cast to
        // IPopularFragmentModel holds because this is a PopularFragmentModel.
        model = screenComponent.getModel()
    }

    override fun getData(dataSuccessUploadedCallback:(response: PopularResponse)->Unit, dataFailedUploadedCallback:(error: Throwable)->Unit){
        view?.showLoadingDialog()
        subscriptions.add(
            (model as IPopularFragmentModel).getData()
                .subscribe({ response ->
                    getPopularEvents()
                    // getPopularEvents is called before the caller receives the response.
                    dataSuccessUploadedCallback.invoke(response)
                }, {
                    // The network notification is suppressed; the error still reaches the caller's
                    // failure callback.
                    checkError(it, needToShowNetworkNotification = false)
                    dataFailedUploadedCallback.invoke(it)
                    it.printStackTrace()
                })
        )
    }

    override fun onBannerItemClick(dataItem: Any?, navigationBaseItem: IBaseItem) {
        // The target fragment and its bundle both come from the clicked item's navigation
        // descriptor.
        navigator?.navigate(navigationBaseItem.fragmentId,  navigationBaseItem.getDataBundle(dataItem))
    }

    override fun onLineEventClick(eventId: Long) {
        // lineController is set to the full-events screen before navigating there.
        NavigationDrawerActivity.lineController = R.id.LINE_FULL_EVENTS_SCREEN
        navigator?.navigate(R.id.LINE_FULL_EVENTS_SCREEN, LineFullEventsFragment.getDataBundle(eventId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
