/*
 * Contract for a confirmation step on a set-bet result: given the betslip type, the VIP flag and
 * that result, it returns an Observable of a result of the same type.
 */
package com.norlenor.android.norlenor.ui.betslip.confirmation.domain

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType

import io.reactivex.Observable

interface SetBetConfirmationUseCaseFacade {

    fun confirmSetBet(
        betslipType: BetslipType,
        isVip: Boolean,
        setBetResult: ResultOf<BetslipResponse>
    ): Observable<ResultOf<BetslipResponse>>
}
