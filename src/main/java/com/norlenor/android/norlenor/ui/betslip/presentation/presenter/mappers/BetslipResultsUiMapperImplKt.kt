/*
 * Converts one BetslipItemEntity into a BetslipResultEventItem row for the result list, using a
 * Context to look up the sport icon. Its stake and icon rules match getBetSumAmount and
 * getCurrencyIcon in BetslipResultsUiMapperImpl, so changes belong in both places.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import android.content.Context
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import redesign.extensions.ResourcesUtil.getGraySportsIcons
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity

/**
 * The Context must be non-null; callers skip the conversion entirely when they have none.
 */
fun BetslipItemEntity.toBetslipResultEventItem(
    context: Context,
): redesign.betslip.entity.BetslipResultEventItem {
    return redesign.betslip.entity.BetslipResultEventItem(
        id = eventId.toInt(),
        title = eventName,
        isLive = eventIsLive,
        sportIcon = getGraySportsIcons(eventSportId.toInt(), context),
        coefName = outcomeName,
        coefAmount = RateUtils.getViewRate(this@toBetslipResultEventItem.outcomeKf),
        betSum = when (betType) {
            BetTypeEntity.BALANCE -> LoginController.getSumWithCurrencyIco(
                TextFormatUtils.summWithTwoSymbolsFormat(betAmount)
            )

            BetTypeEntity.BONUS -> TextFormatUtils.summWithTwoSymbolsFormat(betAmount)
            BetTypeEntity.FREEBET -> TextFormatUtils.summWithTwoSymbolsFormat(betAmount)
        },
        currencyIcon = when (betType) {
            BetTypeEntity.BALANCE -> null
            BetTypeEntity.BONUS -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_bonus_24
            BetTypeEntity.FREEBET -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_freebet_24
        },
        betWin = when (betType) {
            BetTypeEntity.BALANCE -> possibleWin?.let {
                LoginController.getSumWithCurrencyIco(
                    TextFormatUtils.summWithTwoSymbolsFormat(it)
                )
            }

            BetTypeEntity.BONUS -> possibleWin?.let {
                LoginController.getSumWithCurrencyIco(
                    TextFormatUtils.summWithTwoSymbolsFormat(it)
                )
            }

            BetTypeEntity.FREEBET -> possibleWin?.let {
                LoginController.getSumWithCurrencyIco(
                    TextFormatUtils.summWithTwoSymbolsFormat(it)
                )
            }
        }
    )
}
