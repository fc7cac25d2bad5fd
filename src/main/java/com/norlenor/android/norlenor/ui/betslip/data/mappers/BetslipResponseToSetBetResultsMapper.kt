/*
 * Declares the contract for turning a placed-bet server response into a result, given the betslip
 * type, a VIP flag and a cap on the possible win.
 */
package com.norlenor.android.norlenor.ui.betslip.data.mappers

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType

interface BetslipResponseToSetBetResultsMapper {

    fun map(
        betslipType: BetslipType,
        betslipData: BetslipResponse,
        isVip: Boolean,
        maxPossibleWinAmount: Double
    ): BetslipResultTypes
}
