/*
 * Builds the display state for a betslip result from one of four BetslipResultTypes variants.
 * mapToResultUiState dispatches to a per-variant method, which gathers localized strings,
 * formatted amounts and an icon into a BetslipResultData. That method then asks
 * IBetslipResultStateFactory for the matching state and pairs it with per-event rows and a
 * BetslipResultType tag. Each per-variant method resolves the Context once and hands it to the
 * shared helpers. If the Context is gone, strings come out empty or null and the event list is
 * empty, while amount formatting goes ahead without it.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.BetslipResultData
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.IBetslipResultStateFactory
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipResultsUiState
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import redesign.betslip.adapters.BetslipResultType
import redesign.betslip.entity.SystemEntity

/**
 * The Context comes through a Provider of a WeakReference, so each mapping call reads it afresh
 * and may find it already cleared.
 */
class BetslipResultsUiMapperImpl @Inject constructor(
    private val context: Provider<WeakReference<Context>>,
    private val betslipResultStateFactory: IBetslipResultStateFactory,
) : BetslipResultsUiMapper {

    /**
     * The when has no else branch and still compiles, so it covers every variant; a new
     * BetslipResultTypes subtype will not compile until it gets a branch here.
     */
    override fun mapToResultUiState(betslipResultEntity: BetslipResultTypes): BetslipResultsUiState {
        return when (betslipResultEntity) {
            is BetslipResultTypes.Express -> mapToExpress(betslipResultEntity)
            is BetslipResultTypes.MultiSingle -> mapToMultiSingleResult(betslipResultEntity)
            is BetslipResultTypes.Single -> mapToSingleResult(betslipResultEntity)
            is BetslipResultTypes.System -> mapToSystem(betslipResultEntity)
        }
    }

    private fun mapToSingleResult(
        betslipResultEntity: BetslipResultTypes.Single,
    ): BetslipResultsUiState {
        // The Context is dereferenced once per call, so every lookup below sees the same Context
        // or the same null; WeakReference.get returns null once the referent has been collected.
        val context = context.get().get()
        val resultText = getResultText(betslipResultEntity.isVip, context)
        // This is null for a non-VIP bet, so the description row is only filled for VIP results.
        val resultTextDescription = getResultTextDescription(betslipResultEntity.isVip, context)
        val acceptedSumText = context?.getString(R.string.big_betslip_accepted_sum_text) ?: ""
        val possibleWinText = context?.getString(R.string.betslip_result_item_win_title) ?: ""
        // How the stake is formatted depends on the bet type; see getBetSumAmount.
        val betSumAmount = getBetSumAmount(
            betType = betslipResultEntity.resultItem.betType,
            sum = betslipResultEntity.sum,
        )
        val resultData = BetslipResultData(
            title = null,
            resultText = resultText,
            resultDescriptionText = resultTextDescription,
            betSumTitle = acceptedSumText,
            betSumAmount = betSumAmount,
            betWinTitle = possibleWinText,
            betWinAmount = LoginController.getSumWithCurrencyIco(
                TextFormatUtils.summWithTwoSymbolsFormat(betslipResultEntity.possibleWin)
            ),
            coefTotal = null,
            systemEntity = null,
            currencyIcon = getCurrencyIcon(betslipResultEntity.resultItem.betType)
        )
        // The single result item is wrapped in a one-element list so it can reuse getResultEvents.
        val listOfEvents = getResultEvents(
            resultItems = listOf(betslipResultEntity.resultItem),
            gettingContext = context,
        )
        return BetslipResultsUiState(
            betslipResultSate = betslipResultStateFactory.createSingleState(resultData),
            resultEvents = listOfEvents,
            betslipResultType = BetslipResultType.SINGLE
        )
    }

    /**
     * Unlike the other variants, this one ignores VIP and leaves every amount and the description
     * null; when there is no Context, its titles stay null instead of falling back to "".
     */
    private fun mapToMultiSingleResult(
        betslipResultEntity: BetslipResultTypes.MultiSingle,
    ): BetslipResultsUiState {
        val context = context.get().get()
        val size = betslipResultEntity.resultItems.size

        // size is passed both as the plural quantity and as the format argument. For example, 3
        // items picks the plural form for 3 and inserts 3 into it.
        val accountedCount = context?.resources?.getQuantityString(
            R.plurals.betslip_set_bet_single_result,
            size,
            size
        )
        val acceptedSum = context?.getString(R.string.big_betslip_accepted_text)
        val acceptedSumTitle = context?.getString(R.string.big_betslip_accepted_sum_text)
        val possibleWinTitle = context?.getString(R.string.betslip_result_item_win_title)
        val resultData = BetslipResultData(
            title = accountedCount,
            resultText = acceptedSum,
            resultDescriptionText = null,
            betSumTitle = acceptedSumTitle,
            betSumAmount = null,
            betWinTitle = possibleWinTitle,
            betWinAmount = null,
            coefTotal = null,
            systemEntity = null,
            currencyIcon = null
        )

        // This is the same rule as getResultEvents, written inline: one row per item in order, or
        // an empty list when there is no Context.
        val listOfEvents = if (context != null) {
            betslipResultEntity.resultItems.map {
                it.toBetslipResultEventItem(
                    context = context
                )
            }
        } else emptyList()


        return BetslipResultsUiState(
            betslipResultSate = betslipResultStateFactory.createMultipleState(
                betslipResultData = resultData
            ),
            resultEvents = listOfEvents,
            betslipResultType = BetslipResultType.MULTIPLE

        )
    }

    private fun mapToExpress(
        betslipResultEntity: BetslipResultTypes.Express,
    ): BetslipResultsUiState {
        val context = context.get().get()
        // The number of result items is formatted into the express title, which becomes "" without
        // a Context.
        val accountedCount =
            context?.getString(
                R.string.betslip_set_bet_express_result,
                betslipResultEntity.resultItems.size
            ) ?: ""
        val resultText = getResultText(betslipResultEntity.isVip, context)
        val resultTextDescription = getResultTextDescription(betslipResultEntity.isVip, context)
        val acceptedSumTitle = context?.getString(R.string.big_betslip_accepted_sum_text)
        val betSumAmount = getBetSumAmount(
            betType = betslipResultEntity.betType,
            sum = betslipResultEntity.sum,
        )
        val betslipResultData = BetslipResultData(
            title = accountedCount,
            resultText = resultText,
            resultDescriptionText = resultTextDescription,
            betSumTitle = acceptedSumTitle,
            betSumAmount = betSumAmount,
            betWinTitle = context?.getString(R.string.betslip_result_item_win_title),
            betWinAmount = LoginController.getSumWithCurrencyIco(
                TextFormatUtils.summWithTwoSymbolsFormat(betslipResultEntity.possibleWin)
            ),
            coefTotal = RateUtils.getViewRate(
                betslipResultEntity.coef
            ),
            systemEntity = null,
            currencyIcon = getCurrencyIcon(betslipResultEntity.betType)
        )

        val state = betslipResultStateFactory.createExpressState(betslipResultData)
        val listOfEvents = getResultEvents(betslipResultEntity.resultItems, context)
        return BetslipResultsUiState(
            betslipResultSate = state,
            resultEvents = listOfEvents,
            betslipResultType = BetslipResultType.EXPRESS
        )

    }

    private fun mapToSystem(
        betslipResultEntity: BetslipResultTypes.System,
    ): BetslipResultsUiState {
        val context = context.get().get()
        // This title has no "" fallback, so it stays null when the Context is missing, unlike the
        // express title.
        val systemAccountedCount =
            context?.getString(
                R.string.betslip_set_bet_system_result,
                betslipResultEntity.resultItems.size
            )
        val resultText = getResultText(betslipResultEntity.isVip, context)
        val resultTextDescription = getResultTextDescription(betslipResultEntity.isVip, context)
        val acceptedSumTitle = context?.getString(R.string.big_betslip_accepted_sum_text)
        val betSumAmount = getBetSumAmount(
            betType = betslipResultEntity.betType,
            sum = betslipResultEntity.sum,
        )
        // Only the system result uses this win title, and its win amount comes from maxPossibleWin
        // rather than possibleWin.
        val possibleWinTitle = context?.getString(R.string.big_betslip_accepted_system_possible_win_text)
        val possibleWin = LoginController.getSumWithCurrencyIco(
            TextFormatUtils.summWithTwoSymbolsFormat(betslipResultEntity.maxPossibleWin)
        )
        // The system's kf feeds both coefTotal and the SystemEntity below, so the two always show
        // the same coefficient.
        val systemData = betslipResultEntity.systemEntity
        val betslipResultData = BetslipResultData(
            title = systemAccountedCount,
            resultText = resultText,
            resultDescriptionText = resultTextDescription,
            betSumTitle = acceptedSumTitle,
            betSumAmount = betSumAmount,
            betWinTitle = possibleWinTitle,
            betWinAmount = possibleWin,
            coefTotal = RateUtils.getViewRate(
                systemData.kf
            ),
            systemEntity = SystemEntity(
                name = "${systemData.outcomeCountForWin}/${systemData.outcomeCount}",
                variants = systemData.variantsCount.toInt(),
                kf = systemData.kf
            ),
            currencyIcon = getCurrencyIcon(betslipResultEntity.betType)
        )


        val state = betslipResultStateFactory.createSystemState(betslipResultData)
        val listOfEvents = getResultEvents(betslipResultEntity.resultItems, context)
        return BetslipResultsUiState(
            betslipResultSate = state,
            resultEvents = listOfEvents,
            betslipResultType = BetslipResultType.SYSTEM
        )
    }

    /**
     * Each item is mapped with toBetslipResultEventItem, keeping the input order. A null Context
     * yields an empty list even when there are items.
     */
    private fun getResultEvents(
        resultItems: List<BetslipItemEntity>,
        gettingContext: Context?,
    ): List<redesign.betslip.entity.BetslipResultEventItem> =
        if (gettingContext != null) {
            resultItems.map {
                it.toBetslipResultEventItem(
                    context = gettingContext
                )
            }
        } else emptyList()

    /**
     * There are three outcomes: null for a non-VIP bet, the VIP description when a Context is
     * present, and "" for a VIP bet without a Context.
     */
    private fun getResultTextDescription(isVip: Boolean, gettingContext: Context?): String? =
        if (isVip) gettingContext?.getString(R.string.betslip_set_bet_result_vip_description) ?: ""
        else null

    /**
     * This never returns null. VIP bets get the VIP title and all other bets get the plain
     * accepted text, with "" when there is no Context.
     */
    private fun getResultText(isVip: Boolean, gettingContext: Context?): String {
        return if (isVip) {
            gettingContext?.getString(R.string.betslip_set_bet_result_vip_title) ?: ""
        } else {
            gettingContext?.getString(R.string.big_betslip_accepted_text) ?: ""
        }
    }

    /**
     * BALANCE passes the formatted sum through getSumWithCurrencyIco, while BONUS and FREEBET
     * return the formatted sum alone. Those two types are marked instead by the icon from
     * getCurrencyIcon, so the two methods must change together.
     */
    private fun getBetSumAmount(
        betType: BetTypeEntity,
        sum: Double,
    ): String {
        return when (betType) {
            BetTypeEntity.BALANCE -> LoginController.getSumWithCurrencyIco(
                TextFormatUtils.summWithTwoSymbolsFormat(sum)
            )

            BetTypeEntity.BONUS -> TextFormatUtils.summWithTwoSymbolsFormat(sum)
            BetTypeEntity.FREEBET -> TextFormatUtils.summWithTwoSymbolsFormat(sum)
        }
    }

    /**
     * This returns drawable resource ids from the shared UI module for BONUS and FREEBET, and null
     * for BALANCE, whose stake already carries the currency through getSumWithCurrencyIco.
     */
    private fun getCurrencyIcon(betType: BetTypeEntity): Int? {
        return when (betType) {
            BetTypeEntity.BALANCE -> null
            BetTypeEntity.BONUS -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_bonus_24
            BetTypeEntity.FREEBET -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_freebet_24
        }
    }
}
