/*
 * Loads the model's content off the main thread, drives the loading indicator and forwards the
 * list or error message to whichever view is attached. attachView must come before loadContent, or
 * the view callbacks do nothing, and detachView cancels loads still in flight.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BottomSheetPresenter @Inject constructor(
    override var model: IContentPickerModel
) : IBottomSheetPickerPresenter {
    override var view: BottomSheetPickerView? = null

    private val dependencyComponent: PresenterDependencyComponent =
        DaggerPresenterDependencyComponent.builder().build()

    override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun loadContent() {

        // Work runs on the io scheduler and results arrive on the main thread; the loading
        // indicator is hidden after either success or failure.
        val loadImageObserver = model
            .loadContent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showContentLoading()
            }
            .doAfterTerminate {
                view?.hideContentLoading()
            }
            .subscribe(
                {
                    view?.contentLoaded(it)
                },
                {
                    view?.loadContentFailed(it.message)
                }
            )

        subscriptions.add(
            loadImageObserver
        )

    }
    override fun attachView(view: BottomSheetPickerView) {
        this.view = view
    }

    override fun detachView(view: BottomSheetPickerView) {
        if (this.view == view) {
            this.view = null
        }
        // clear disposes every tracked load but leaves the composite usable for later loadContent
        // calls, and it runs even when a different view was passed.
        subscriptions.clear()
    }
}
