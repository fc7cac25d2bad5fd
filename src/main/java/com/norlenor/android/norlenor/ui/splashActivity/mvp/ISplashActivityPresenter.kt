/*
 * Presenter contract for the splash screen, adding a call that starts loading templates.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ISplashActivityPresenter : IPresenter<ISplashActivityView, ISplashActivityModel> {
    fun getTemplates()
}
