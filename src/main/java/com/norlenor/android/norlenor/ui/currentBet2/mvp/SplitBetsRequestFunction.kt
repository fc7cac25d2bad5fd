/*
 * Builds one bets request for a given index through presenter.model.getBets. It asks for remainder
 * entries when countOfDiv is zero, otherwise for maxCountOfResponseCurrentBet entries.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.network.response.BetsResponse
import io.reactivex.ObservableSource

internal class SplitBetsRequestFunction(
    private val countOfDiv: Int,
    private val presenter: CurrentBet2FragmentPresenter,
    private val remainder: Int,
) : (Int) -> ObservableSource<out BetsResponse> {
    override fun invoke(t: Int): ObservableSource<out BetsResponse> {
        return if (countOfDiv == 0) presenter.model.getBets(t, remainder)
        else presenter.model.getBets(t, presenter.maxCountOfResponseCurrentBet)
    }
}
