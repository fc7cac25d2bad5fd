/*
 * Splash view contract: startApp takes a delay that defaults to zero.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface SplashFragmentView : IView<SplashFragmentPresenter> {
    fun startApp(timeOfDelay: Long = 0L)
}
