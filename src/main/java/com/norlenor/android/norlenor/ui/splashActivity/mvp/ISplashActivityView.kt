/*
 * View contract: the splash view opens the app after a delay, zero by default.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface ISplashActivityView : IView<ISplashActivityPresenter> {
    fun startApp(timeOfDelay: Long = 0)
}
