/*
 * Loads banners for an attached view and turns banner clicks into navigation. getData shows a
 * loading dialog and subscribes to the model's stream. On either outcome it hides the dialog
 * before passing the list or the error to the view. attachView must come first, and detachView
 * clears pending subscriptions.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.navigation.IBaseItem

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class BannersPresenter @Inject constructor(
    override var model: IBannersModel,
    override val subscriptions: CompositeDisposable
) : IBannersPresenter {

    override var view: IBannersView? = null

    override fun getData(){
        view?.showLoadingDialog()
       
        subscriptions.add(
            model.getData().subscribe(
                {
                    view?.dismissLoadingDialog()
                    view?.dataSuccessUploadedCallback(it)
                },
                {
                    // Runs before the dialog is dismissed and the failure callback is called.
                    checkError(it)
                    view?.dismissLoadingDialog()
                    view?.dataFailedUploadedCallback(it)
                    it.printStackTrace()
                }
            )
        )
    }

    override fun attachView(view: IBannersView) {
        this.view = view
    }

    override fun detachView(view: IBannersView) {
        if(this.view == view){
            this.view = null
        }
        // Runs even when a different view is passed, so any load still in flight is cancelled;
        // clear, unlike dispose, leaves the container usable for the next getData.
        subscriptions.clear()
    }

    override fun onBannerItemClick(dataItem: Any?, navigationBaseItem: IBaseItem) {
        navigator?.navigate(navigationBaseItem.fragmentId, navigationBaseItem.getDataBundle(dataItem))
    }

    /**
     * Read through the current view on each access, so after detach it is null and a click
     * navigates nowhere.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

}
