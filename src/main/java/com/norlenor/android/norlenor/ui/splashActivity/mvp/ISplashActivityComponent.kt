/*
 * Dagger singleton component that hands out the splash screen presenter.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp

import dagger.Component

import javax.inject.Singleton

@Component
@Singleton
interface ISplashActivityComponent {
    @Singleton
    fun getPresenter(): SplashActivityPresenter
}
