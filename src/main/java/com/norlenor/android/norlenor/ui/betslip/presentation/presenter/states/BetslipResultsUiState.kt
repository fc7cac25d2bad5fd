/*
 * Immutable bundle of the three values that BetslipView.showResulDialog receives together: a
 * result state, its event items and a result type.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states

import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.IBetslipResultState
import redesign.betslip.adapters.BetslipResultType
import redesign.betslip.entity.BetslipResultEventItem

data class BetslipResultsUiState(
    val betslipResultSate: IBetslipResultState,
    val resultEvents: List<BetslipResultEventItem>,
    val betslipResultType: BetslipResultType
)
