/*
 * The callbacks the main page view receives: a success and failure pair for line, live, news and
 * banner loads, plus fragmentUploaded. The embedded line and live fragments call the line and live
 * pairs.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse

interface IMainPageFragmentView : IView<IMainPageFragmentPresenter>{
    fun lineUploaded()

    fun lineUploadedFailed(error: Throwable?)

    fun liveUploaded()

    fun liveUploadedFailed(error: Throwable?)

    fun newsUploaded()

    fun newsUploadedFailed(error: Throwable?)

    fun bannerIsUploaded(banners: List<BannerResponse>?)

    fun bannerUploadedFailed(error: Throwable?)

    fun fragmentUploaded()
}
