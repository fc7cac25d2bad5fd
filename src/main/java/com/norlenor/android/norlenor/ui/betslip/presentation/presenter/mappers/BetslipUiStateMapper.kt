/*
 * Contract for building a BetslipUiState from a new BetslipEntity together with the previous one,
 * which may be null.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipUiState

interface BetslipUiStateMapper {

    fun map(
        oldBetslipEntity: BetslipEntity?,
        newBetslipEntity: BetslipEntity,
    ): BetslipUiState
}
