/*
 * Supplies banners as an Observable; each emitted list goes to the view's success callback and an
 * error to its failure callback.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse

import io.reactivex.Observable

interface IBannersModel : IModel {
        fun getData() : Observable<List<BannerResponse>>

}
