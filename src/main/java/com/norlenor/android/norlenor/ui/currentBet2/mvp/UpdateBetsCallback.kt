/*
 * Applies a refreshed bets response unless a dialog is open, in which case it is dropped.
 * Otherwise it stops live updates, resets the error count, remaps the response as page 1, and then
 * resubscribes.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.network.response.BetsResponse

internal class UpdateBetsCallback(
    private val isAnyDialogShown: () -> Boolean,
    private val presenter: CurrentBet2FragmentPresenter
) : Function1<BetsResponse, Unit> {
    operator  override fun invoke(betsResponse: BetsResponse) {
        if (!isAnyDialogShown()) {
            presenter.apply {
                stopLiveUpdateAndClearBets()
                currentLiveUpdateErrorCount = 0
                mapBets(betsResponse, 1, true)
                subscribeOnLiveUpdate()
            }
        }
    }
}
