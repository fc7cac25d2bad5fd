/*
 * Presenter contract for the popular screen, built on the live-bet events presenter: getData loads
 * the screen and reports through a success or failure callback, and the two click handlers turn
 * banner or line-event taps into navigation.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import com.norlenor.android.norlenor.base.navigation.IBaseItem
import com.norlenor.android.norlenor.dataClasses.mainPage.PopularResponse
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsPresenter

abstract class IPopularFragmentPresenter:LiveBetEventsPresenter(){
    abstract fun getData(dataSuccessUploadedCallback:(response: PopularResponse)->Unit, dataFailedUploadedCallback:(error: Throwable)->Unit)
    abstract fun onBannerItemClick(dataItem: Any?, navigationBaseItem: IBaseItem)
    abstract fun onLineEventClick(eventId: Long)
}
