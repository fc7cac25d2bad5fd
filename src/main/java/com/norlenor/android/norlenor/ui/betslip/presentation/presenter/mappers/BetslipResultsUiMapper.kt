/*
 * Contract that turns a BetslipResultTypes value, whatever its variant, into the
 * BetslipResultsUiState used to show a betslip result.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipResultsUiState

interface BetslipResultsUiMapper {

    fun mapToResultUiState(betslipResultEntity: BetslipResultTypes):BetslipResultsUiState
}
