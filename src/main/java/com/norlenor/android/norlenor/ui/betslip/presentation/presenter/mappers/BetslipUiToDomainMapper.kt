/*
 * Contract for turning betslip UI input into domain values: the settings form into a settings
 * entity and the selected tab into a bet type.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData

interface BetslipUiToDomainMapper {

    fun mapToSettingsEntity(settingsData: BetslipSettingsData): BetslipSettingsEntity

    fun currentTabToBetType(currentSelectedTab: BigBetslipView.BetslipTabTag): BetslipType

    /**
     * Reports whether the betslip counts as VIP for the given tab.
     */
    fun isVip(
        betslipEntity: BetslipEntity,
        currentSelectedTab: BigBetslipView.BetslipTabTag
    ): Boolean
}
