/*
 * Declares adding a VIP bet, by its id, to the betslip. BetslipRemoteSource extends this
 * interface.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import io.reactivex.Observable

interface VipBetslipRemoteSource {
    fun addVipBetToBetslip(vipBetId: Long): Observable<ResultOf<BetslipResponse>>
}
