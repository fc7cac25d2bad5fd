/*
 * Click callbacks from championship rows, each returning a Boolean result.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp

interface IKmmLiveResultsChampionshipViewHolderPresenter {
    fun onExpanderClicked(champId: Long?): Boolean
    fun onChampClicked(sportId: Long?, champId: Long?): Boolean
}
