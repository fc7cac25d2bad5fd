/*
 * Presenter for the main page that builds its own Dagger components when constructed. From them it
 * gets the model and the shared CompositeDisposable. getBanners subscribes to the model's banner
 * stream and passes each success or error to whichever view is attached at that moment. Banner
 * clicks go through the attached view's NavController. Call attachView before loading so results
 * have a view to reach, because detachView clears every pending subscription.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.navigation.IBaseItem

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MainPageFragmentPresenter @Inject constructor() : IMainPageFragmentPresenter {

    override var view: IMainPageFragmentView? = null
    override var model: IMainPageFragmentModel

    private val dependencyComponent = DaggerPresenterDependencyComponent
        .builder()
        .build()

    private val screenComponent = DaggerIMainPageModelComponent
        .builder()
        .build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    init {
        // The cast throws if the component's model does not implement IMainPageFragmentModel, so
        // construction fails early rather than at first use.
        model = screenComponent.getModel() as IMainPageFragmentModel
    }

    override fun getBanners() {
        subscriptions.add(model
            .getBanners()
            .subscribe({ response ->
                view?.bannerIsUploaded(response)
            }, { t ->
                checkError(t)
                view?.bannerUploadedFailed(t)
                t.printStackTrace()
            }))
    }

    override fun onBannerItemClick(dataItem: Any?, navigationBaseItem: IBaseItem) {
        navigator?.navigate(navigationBaseItem.fragmentId, navigationBaseItem.getDataBundle(dataItem))
    }

    override fun attachView(view: IMainPageFragmentView) {
        this.view = view
    }

    override fun detachView(view: IMainPageFragmentView) {
        // Only the view that is currently attached is released, so a stale view detaching cannot
        // clear a newer one; subscriptions are cleared either way.
        if (this.view?.equals(view) == true)
            this.view = null
        subscriptions.clear()
    }

    /**
     * This is null while no view is attached, so onBannerItemClick then does nothing.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
