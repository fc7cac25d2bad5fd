package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import android.content.Context
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.const_.getGraySportsIcons
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity

/**
 * Builds one event row. betSum and betSumCurrencyIco follow the same balance/bonus/freebet split
 * as getBetSumAmount and getCurrencyIcon, so keep them in sync.
 */
fun BetslipItemEntity.toBetslipResultEventItem(
    context: Context,
): redesign.betslip.entity.BetslipResultEventItem {
    // eventId and eventSportId are narrowed with toInt(), so values outside the Int range do not
    // survive the conversion.
    return redesign.betslip.entity.BetslipResultEventItem(
        eventId = eventId.toInt(),
        eventName = eventName,
        eventLive = eventIsLive,
        eventSportIcon = getGraySportsIcons(eventSportId.toInt(), context),
        outcomeName = outcomeName,
        outcomeCoef = RateUtils.getViewRate(this@toBetslipResultEventItem.outcomeKf),
        betSum = when (betType) {
            BetTypeEntity.BALANCE -> LoginController.getSumWithCurrencyIco(
                TextFormatUtils.summWithTwoSymbolsFormat(betAmount)
            )

            BetTypeEntity.BONUS -> TextFormatUtils.summWithTwoSymbolsFormat(betAmount)
            BetTypeEntity.FREEBET -> TextFormatUtils.summWithTwoSymbolsFormat(betAmount)
        },
        betSumCurrencyIco = when (betType) {
            BetTypeEntity.BALANCE -> null
            BetTypeEntity.BONUS -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_bonus_24
            BetTypeEntity.FREEBET -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_freebet_24
        },
        possibleWin = when (betType) {
            // A null possibleWin stays null for every bet type. Unlike the stake, the win always
            // carries the currency sign, even for bonus and freebet.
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
