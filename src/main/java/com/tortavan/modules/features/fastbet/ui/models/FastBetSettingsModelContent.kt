/*
 * Bundles what the settings content needs into one value: VIP state, rules, sum input state,
 * confirmation and save-button flags, current rate text and the favorite bets pair.
 */
package com.tortavan.modules.features.fastbet.ui.models

import com.tortavan.modules.celebrity.ui.textutils.Text
import com.tortavan.modules.features.fastbet.bl.model.FastBetVipState

data class FastBetSettingsModelContent(
    val vipState: FastBetVipState,
    val rulesModel: FastBetRulesModel,
    val sumInputState: FastBetSettingsSumUiModel,
    val shouldConfirmFastBet: Boolean,
    val saveButtonEnabled: Boolean,
    val currentChangeRateText: Text,
    val favoriteBets: FastBetSettingsFavoriteBetsModel
)
