/*
 * Receives load results: the banner list on success or the throwable on failure, each delivered
 * after the loading dialog is dismissed.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse

interface IBannersView : IView<IBannersPresenter> {
    fun dataSuccessUploadedCallback(banners: List<BannerResponse>)
    fun dataFailedUploadedCallback(error: Throwable)

}
