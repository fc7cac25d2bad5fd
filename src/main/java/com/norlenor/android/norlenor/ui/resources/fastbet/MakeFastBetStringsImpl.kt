/*
 * Supplies string resource IDs for the make-fast-bet dialog of a shared module. These cover the
 * outcome-rejected and success messages, the amount and possible-win titles, the action buttons,
 * and the retry and error texts.
 */
package com.norlenor.android.norlenor.ui.resources.fastbet

import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings
import com.norlenor.android.norlenor.R

class MakeFastBetStringsImpl : MakeFastBetStrings {
    override val outcomeNotAccepted: Int = R.string.fast_bet_outcome_not_accepted

    override val madeSuccess: Int = R.string.common_bet_made_success

    override val betAmountTitle: Int = R.string.fast_bet_bet_amount_title
    /**
     * Shares its resource with the betslip result item's win title.
     */
    override val possibleWinTitle: Int = R.string.betslip_result_item_win_title
    override val cancelButton: Int = R.string.common_cancel_action
    override val makeABetButton: Int = R.string.common_make_bet
    override val makeFastBetSymbRetryText: Int = R.string.common_retry
    override val makeFastBetSymbErrorText: Int = R.string.common_error_message
    override val replenishAccount: Int = R.string.common_deposit_account_action
    override val identificationActionButtonText: Int = R.string.common_identification
}
