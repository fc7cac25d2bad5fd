/*
 * Splash presenter that holds the attached view, takes its model and subscription container from
 * generated Dagger components, and runs the templates load. The request is added to subscriptions
 * so detachView can cancel it. On success the app opens at once, and on any error, including the
 * cached-templates case, it opens with a delay of 1500.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent

import javax.inject.Inject

class SplashActivityPresenter @Inject constructor() : ISplashActivityPresenter {
    /**
     * This screen has no navigation controller, so the getter always returns null.
     */
    override val navigator: NavController? get() {
        return null
    }

    private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
    private val screenComponent = DaggerISplashActivityModelComponent.builder().build()
    override var view: ISplashActivityView? = null
    override val subscriptions = dependencyComponent.getSubscriptions()
    /**
     * Built by the generated model component when the presenter is constructed, not injected.
     */
    override var model: ISplashActivityModel = screenComponent.getModel()

    override fun attachView(view: ISplashActivityView) {
        this.view = view
    }

    override fun detachView(view: ISplashActivityView) {
        if (this.view?.equals(view) == true) {
            this.view = null
            // Cancels pending requests only with the attached view, so a stale detach leaves a
            // newer view's requests running.
            subscriptions.clear()
        }
    }

    override fun getTemplates() {
        subscriptions.add(
                model.getTemplates().subscribe({ response ->
                    view?.startApp()
                }, { e ->
                    e.printStackTrace()
                    view?.startApp(1500)
                })
        )
    }
}
