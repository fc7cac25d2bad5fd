/*
 * Confirmation step that adds no checks of its own: it ignores the betslip type and VIP flag and
 * passes the set-bet result on unchanged.
 */
package com.norlenor.android.norlenor.ui.betslip.confirmation.domain

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType

import io.reactivex.Observable

import javax.inject.Inject

class SetBetConfirmationUseCaseFacadeImpl @Inject constructor() : SetBetConfirmationUseCaseFacade {

    /**
     * Emits setBetResult once, whatever it holds, and completes, so the subscriber handles the
     * outcome.
     */
    override fun confirmSetBet(
        betslipType: BetslipType,
        isVip: Boolean,
        setBetResult: ResultOf<BetslipResponse>
    ): Observable<ResultOf<BetslipResponse>> = Observable.just(setBetResult)
}
