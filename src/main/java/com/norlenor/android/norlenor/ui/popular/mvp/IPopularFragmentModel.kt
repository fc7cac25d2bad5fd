/*
 * Model contract for the popular screen: it extends the live-bet events model and adds getData, a
 * stream of PopularResponse.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import com.norlenor.android.norlenor.dataClasses.mainPage.PopularResponse
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.LiveBetEventsModel
import io.reactivex.Observable

abstract class IPopularFragmentModel:LiveBetEventsModel(){
    abstract fun getData(): Observable<PopularResponse>
}
