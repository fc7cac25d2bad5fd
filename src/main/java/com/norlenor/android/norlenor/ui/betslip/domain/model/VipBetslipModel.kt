/*
 * Declares adding a VIP bet by id with a needClearBetslip flag, emitting a ResultOf that wraps a
 * BetslipType.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.model

import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import io.reactivex.Observable

interface VipBetslipModel {
  fun addVipBetToBetslip(vipBetId: Long, needClearBetslip: Boolean): Observable<ResultOf<BetslipType>>
}
