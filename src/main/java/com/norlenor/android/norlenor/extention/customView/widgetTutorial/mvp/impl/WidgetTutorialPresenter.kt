/*
 * Decides when the tutorial appears and sends its content to the attached view.
 * onDemandShowTutorial checks the model, hands the items and then the bottom buttons to the view,
 * tells the view to show, and records the tutorial as shown. Later requests are skipped while the
 * model reports it shown. The view is nullable, so a request made while no view is attached still
 * marks the tutorial as shown.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl

import androidx.navigation.NavController

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialModel
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialPresenter
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialViewInner

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WidgetTutorialPresenter @Inject constructor(
    override var model: IWidgetTutorialModel,
    override val subscriptions: CompositeDisposable
) : IWidgetTutorialPresenter {
    override var view: IWidgetTutorialViewInner? = null
    override val navigator: NavController? = null

    override fun attachView(view: IWidgetTutorialViewInner) {
        this.view = view
    }

    override fun detachView(view: IWidgetTutorialViewInner) {
        // The reference is cleared only when the same view detaches, so a late detach cannot drop
        // a newer view; subscriptions are cleared either way.
        if (this.view == view) this.view = null
        subscriptions.clear()
    }

    override fun onDemandShowTutorial() {
        if (canShowTutorial()) {
            initTutorialsWithItems()
            initBottomButtonSettings()
            view?.showTutorialSuccess()
            setTutorialWasShowed()
        }
    }

    private fun initTutorialsWithItems() {
        val items = model.getItems()
        view?.initTutorials(items)
    }

    private fun initBottomButtonSettings() {
        val items = model.getBottomButtonItems()
        view?.initBottomButtonSettings(items)
    }

    /**
     * If the tutorial was already shown, this returns false without asking for the display
     * condition.
     */
    private fun canShowTutorial(): Boolean =
        !model.isTutorialShowed() && model.displayCondition()

    private fun setTutorialWasShowed() = model.setTutorialWasShowed()

}
