/*
 * The presenter contract for the live-results screen. It covers loading results, filtering
 * championships by sport and opening statistics by URL.
 */
package com.norlenor.android.norlenor.ui.liveResults.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter

interface ILiveResultsFragmentPresenter: IPresenter<ILiveResultsFragmentView,ILiveResultsFragmentModel>{
	fun openStatistics(url:String)

	fun filterChampionshipsWithSports()

	fun getLiveResults()
}
