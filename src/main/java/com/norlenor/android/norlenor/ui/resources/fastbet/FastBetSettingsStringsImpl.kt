/*
 * Supplies string resource IDs for the fast-bet settings screen of a shared module, mixing
 * fast-bet entries with reused basket, betslip and common ones. Most values are fixed properties,
 * while the title and both button texts are functions that return IDs.
 */
package com.norlenor.android.norlenor.ui.resources.fastbet

import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings
import com.norlenor.android.norlenor.R

class FastBetSettingsStringsImpl : FastBetSettingsStrings {
    override val fastBetRulesLinkText: Int = R.string.basket_fast_bet_rules_link_text
    override val fastBetRulesText: Int = R.string.basket_fast_bet_rules_text
    override fun title(): Int = R.string.fast_bet_settings_title

    override val betSumPlaceholder: Int = R.string.fast_bet_sum_placeholder

    override val betValueLowerThanMinimumText: Int = R.string.fast_bet_sum_error
    override val coefChnageTitleText: Int = R.string.betslip_settings_coef_auto_title
    override val coefChangedAlwaysText: Int = R.string.common_rate_change_always
    override val coefChangedNeverText: Int = R.string.common_rate_change_never
    override val coefChangedIncreaseText: Int = R.string.common_rate_change_top
    /**
     * Unlike the other rate-change labels here, this one uses a betslip resource rather than the
     * common up-and-ten-percent-down entry that StringsImpl uses.
     */
    override val coefChangedIncreaseAndTenPercentDownText: Int = R.string.betslip_settings_coef_auto_up_and_down
    override val coefChangeCancelButton: Int = R.string.common_cancel_action
    override val coefChangeTitle: Int = R.string.fast_bet_coef_cange_title
    override val shouldConfirmBetTitle: Int = R.string.fast_bet_should_confirm_bet_title
    /**
     * Returns the same common cancel ID as coefChangeCancelButton.
     */
    override fun cancelButtonText(): Int = R.string.common_cancel_action
    override fun saveButtonText(): Int = R.string.fast_bet_save_button_text
    override fun isVIPBetEnabled(): Int = R.string.common_vip_bet
}
