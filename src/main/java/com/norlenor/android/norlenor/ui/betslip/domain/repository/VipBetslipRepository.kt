/*
 * Holds the VIP part of the betslip contract, which BetslipRepository extends; its one method
 * reports a BetslipType wrapped in ResultOf.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.repository

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType

import io.reactivex.Observable

interface VipBetslipRepository {
    fun addVipBetToBetslip(vipBetId: Long, needClearBetslip: Boolean): Observable<ResultOf<BetslipType>>
}
