/*
 * Turns betslip UI input into domain values. Settings form data becomes a BetslipSettingsEntity, a
 * tab tag becomes a BetslipType, and VIP status is read from the part of the BetslipEntity that
 * matches the selected tab. The class holds no state, so its methods can be called in any order.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.CoefRateChangeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.isVip
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.CoefChangeType
import javax.inject.Inject

class BetslipUiToDomainMapperImpl @Inject constructor() : BetslipUiToDomainMapper {
    override fun mapToSettingsEntity(settingsData: BetslipSettingsData): BetslipSettingsEntity {
        val currentSettings = settingsData
        return BetslipSettingsEntity(
            isNeedClearBasket = currentSettings.clearBetslip,
            rememberBet = currentSettings.saveLastBetAmount,
            isAutoVipEnable = currentSettings.isAutoVipEnable,
            coefRateChange = when (currentSettings.coefChangeType) {
                CoefChangeType.ALWAYS -> CoefRateChangeEntity.ALWAYS
                CoefChangeType.NEVER -> CoefRateChangeEntity.NEVER
                CoefChangeType.UP -> CoefRateChangeEntity.UP
                CoefChangeType.UPANDDOWN -> CoefRateChangeEntity.UP_AND_10_PERCENT_DOWN
            },
            showWarningOnClear = currentSettings.showWarningOnClear,
            fastSums = mutableListOf<FastSumEntity.Balance>().apply {
                currentSettings.bet1Amount?.let {
                    add(
                        FastSumEntity.Balance(
                            amount = it,
                            fastSumType = FastSumEntity.Balance.FastSumType.Default
                        )
                    )
                }
                currentSettings.bet2Amount?.let {
                    add(
                        FastSumEntity.Balance(
                            amount = it,
                            fastSumType = FastSumEntity.Balance.FastSumType.Default
                        )
                    )
                }
            },
            minBet = currentSettings.minBet
        )
    }

    /**
     * This is a one-to-one mapping. A new tab tag needs a matching branch here before the code
     * compiles.
     */
    override fun currentTabToBetType(currentSelectedTab: BigBetslipView.BetslipTabTag): BetslipType {
        return when (currentSelectedTab) {
            BigBetslipView.BetslipTabTag.SINGLE -> BetslipType.SINGLE
            BigBetslipView.BetslipTabTag.EXPRESS -> BetslipType.EXPRESS
            BigBetslipView.BetslipTabTag.SYSTEM -> BetslipType.SYSTEM
        }
    }

    override fun isVip(
        betslipEntity: BetslipEntity,
        currentSelectedTab: BigBetslipView.BetslipTabTag
    ): Boolean {
        return when (currentSelectedTab) {
            // The single tab is VIP only when the betslip holds exactly one item and that item's
            // own state is VIP. Two items both marked VIP still give false.
            BigBetslipView.BetslipTabTag.SINGLE -> {
                // В состоянии сингл и в списке одна ставка
                val isSingleIsVip = betslipEntity.betslipItems.size == 1
                        // И в списке есть ставка с VIP-состоянием
                        && (betslipEntity.betslipItems.firstOrNull {
                    it.vipStateDomain.isVip()
                }) != null
                isSingleIsVip
            }

            // The express and system tabs ignore the item states and read the VIP state stored on
            // the betslip for that bet type.
            BigBetslipView.BetslipTabTag.EXPRESS -> {
                betslipEntity.expressVipStateDomain.isVip()
            }

            BigBetslipView.BetslipTabTag.SYSTEM -> {
                betslipEntity.systemVipStateDomain.isVip()
            }
        }
    }
}
