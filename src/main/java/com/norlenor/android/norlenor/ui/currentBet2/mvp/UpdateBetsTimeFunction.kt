/*
 * Stamps a BetsResult with the shared TimeCheckFragmentPresenter.timeStamp. The time argument is
 * not read, and toInt keeps only the low 32 bits of the Long.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter

internal class UpdateBetsTimeFunction : suspend (BetsResult, Long) -> BetsResult {
    override suspend fun invoke(bets: BetsResult, time: Long): BetsResult {
        return bets.updateTime(TimeCheckFragmentPresenter.timeStamp.toInt())
    }
}
