/*
 * The model contract for the main page: it emits a banner list, which may be null, as an RxJava
 * Observable.
 */
package com.norlenor.android.norlenor.ui.mainPage.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import io.reactivex.Observable

interface IMainPageFragmentModel: IModel {
    fun getBanners(): Observable<List<BannerResponse>?>
}
