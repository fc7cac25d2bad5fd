/*
 * Presenter contract for the live results fragment. It also extends both row callback interfaces,
 * so the fragment and its row view holders can talk to the same presenter.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.SportResponse

interface IKmmLiveResultsFragmentPresenter :
    IPresenter<IKmmLiveResultsFragmentView, IKmmLiveResultsFragmentModel>,
    IKmmLiveResultsChampionshipViewHolderPresenter,
    IKmmLiveResultsEventViewHolderPresenter {

    /**
     * With no arguments, the sport list is empty and the filter type is 0.
     */
    fun getData(choiceSports: List<SportResponse>? = listOf(), filterType: Int = 0)
    fun onStart()

    fun filterChampionshipsWithSports(choiceSports: List<SportResponse>?, filterType: Int)
    fun forceRefresh()

    fun onDestroy()
}
