/*
 * Callback for an event row's statistic tap, passing its URL.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults.mvp

interface IKmmLiveResultsEventViewHolderPresenter  {

    fun onStatisticClicked(url: String)
}
