/*
 * Runs the splash startup work, then tells the attached view to open the app.
 * onSetupAppConfiguration applies the given feature flags through the model, checks translations
 * for the current locale, and delivers the result on the main thread. Both success and error reset
 * the event theme when needed and start the view after a fixed delay.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.utils.addTo
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.base.weblate.TranslatesManager
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

class SplashFragmentPresenterImpl @Inject constructor(
        override val subscriptions: CompositeDisposable,
        override var model: SplashFragmentModel,
        private val errorLogger: IErrorLogger,
        private val translatesManager: TranslatesManager
) : SplashFragmentPresenter {

    override var view: SplashFragmentView? = null

    /**
     * Always null, so this presenter never navigates by itself.
     */
    override val navigator: NavController?
        get() = null

    override fun onSetupAppConfiguration(extrasFeatureFlags: HashMap<String, Boolean>) {
        val locale = LoginController.locale
        // Failures of either step are swallowed so the app always starts
        val setupAppConfigurationCompletable = model.setupAppConfiguration(extrasFeatureFlags = extrasFeatureFlags)
                .flatMapCompletable { Completable.complete() }
                .doOnError { }
                .onErrorComplete()
        // Falls back to DEFAULT_LOCALE when no locale is set, and withHardUpdate is false.
        val translatesManagerCompletable = translatesManager.checkNewTranslates(locale ?: NavigationScreenItemsInfo.DEFAULT_LOCALE, withHardUpdate = false)
                .doOnError { }
                .onErrorComplete()
        // concatArray starts the translation check only after configuration completes. Results
        // move to the main thread because the callbacks touch the view.
        Completable.concatArray(setupAppConfigurationCompletable, translatesManagerCompletable)
                .doOnError { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSuccess, ::onError)
                .addTo(subscriptions)
    }

    override fun attachView(view: SplashFragmentView) {
        this.view = view
    }

    override fun detachView(view: SplashFragmentView) {
        // Only drops the reference and the startup chain when the detaching view is the attached
        // one, so a stale detach leaves a newer view and its chain in place.
        if (this.view == view) {
            this.view = null
            subscriptions.clear()
        }
    }

    private fun onSuccess() {
        checkAppEventThemes()
        view?.startApp(DELAY_OF_APP_STARTUP)
    }

    /**
     * Mirrors onSuccess, so the app still starts if an error reaches the subscriber.
     */
    private fun onError(throwable: Throwable) {
        checkAppEventThemes()
        view?.startApp(DELAY_OF_APP_STARTUP)
    }

    /**
     * Forces the DEFAULT event theme only when the redesign flag is off. Otherwise colorThemeEvent
     * is left unchanged.
     */
    private fun checkAppEventThemes() {
        if (!FEATURE_FLAGS.FLAG_SETTINGS_REDESIGN.isEnabled()) {
            LoginController.colorThemeEvent = ApplicationEventColorTheme.DEFAULT
        }
    }

    companion object {
        /**
         * The delay handed to startApp on both outcomes.
         */
        private const val DELAY_OF_APP_STARTUP = 1500L
    }
}
