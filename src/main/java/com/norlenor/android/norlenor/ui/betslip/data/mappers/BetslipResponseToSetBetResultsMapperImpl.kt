/*
 * Builds the result of a placed bet from the server response and picks its shape by betslip type:
 * a single, a multi-single, an express or a system. map sends each case to its own private
 * builder, and every builder turns each response item into a BetslipItemEntity through
 * getBetslipItemEntity. The class keeps no state. When part of the response is missing,
 * requireNotNull, first() or find throws an exception, so no partial result is ever returned.
 */
package com.norlenor.android.norlenor.ui.betslip.data.mappers

import com.norlenor.android.norlenor.base.utils.toBoolean
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipItemResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.toEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BalanceEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipInputState
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeKfStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.VipStateDomain

import javax.inject.Inject

class BetslipResponseToSetBetResultsMapperImpl @Inject constructor() :
    BetslipResponseToSetBetResultsMapper {

    override fun map(
        betslipType: BetslipType,
        betslipData: BetslipResponse,
        isVip: Boolean,
        maxPossibleWinAmount: Double
    ): BetslipResultTypes {
        // The when is an expression over every BetslipType value, so adding a value to the enum
        // breaks compilation until a branch is added here.
        return when (betslipType) {
            BetslipType.SINGLE -> {
                // A SINGLE betslip counts as one bet only when exactly one item came back. Two or
                // more items go to the multi-single branch, and so do zero items, which give an
                // empty list. A null item list throws IllegalArgumentException.
                if (requireNotNull(betslipData.betslipOutItems?.size) == 1) {
                    mapToSingleEntity(betslipData, isVip, maxPossibleWinAmount)
                } else {
                    mapToMultySingleEntity(betslipData, maxPossibleWinAmount)
                }
            }

            BetslipType.EXPRESS -> {
                mapToExpressEntity(betslipData, isVip, maxPossibleWinAmount)
            }

            BetslipType.SYSTEM -> {
                mapToSystemEntity(betslipData, isVip, maxPossibleWinAmount)
            }
        }
    }

    private fun mapToSingleEntity(
        response: BetslipResponse,
        isVip: Boolean,
        maxPossibleWinAmount: Double
    ): BetslipResultTypes.Single {
        // Only the first bet and the first item are used. A null or empty list of either makes
        // requireNotNull throw IllegalArgumentException.
        val bet = requireNotNull(response.betslipOutBetsItems?.firstOrNull())
        val item = requireNotNull(response.betslipOutItems?.firstOrNull())
        // Betslip amount and possible win for a single come from the built item entity.
        return with(getBetslipItemEntity(item, bet.betType, bet.sum, maxPossibleWinAmount)) {
            BetslipResultTypes.Single(
                sum = requireNotNull(betAmount),
                isVip = isVip,
                possibleWin = requireNotNull(possibleWin),
                resultItem = this,
                timestamp = response.timestamp
            )
        }
    }

    private fun mapToMultySingleEntity(
        response: BetslipResponse,
        maxPossibleWinAmount: Double
    ): BetslipResultTypes.MultiSingle {
        // Each item is paired with the first bet whose item string, cut at the first underscore,
        // equals the item's eventId as text. For example, a bet item of 123_4 pairs with eventId
        // 123. An item with no matching bet throws, and bets that match no item are ignored.
        val items = requireNotNull(response.betslipOutItems).map { item ->
            val bet = requireNotNull(response.betslipOutBetsItems?.find { it.item?.split("_")?.firstOrNull() == item.eventId.toString() })
            getBetslipItemEntity(item, bet.betType, bet.sum, maxPossibleWinAmount)
        }
        return BetslipResultTypes.MultiSingle(
            resultItems = items,
            timestamp = response.timestamp
        )
    }

    /**
     * The express coefficient and possible win come from the first system entry and the first bet.
     * The items are built with the default BALANCE type and a zero amount.
     */
    private fun mapToExpressEntity(
        response: BetslipResponse,
        isVip: Boolean,
        maxPossibleWinAmount: Double
    ): BetslipResultTypes.Express {
        // On this line and the next, first() throws NoSuchElementException on an empty list, while
        // a null list reaches requireNotNull and throws IllegalArgumentException.
        val bet = requireNotNull(response.betslipOutBetsItems?.first())
        val system = requireNotNull(response.systemItems?.first())
        return BetslipResultTypes.Express(
            coef = system.kf,
            sum = bet.sum,
            isVip = isVip,
            possibleWin = BetslipEntity.getPossibleWinAmount(
                bet.betType,
                bet.sum,
                system.kf,
                maxPossibleWinAmount
            ),
            resultItems = requireNotNull(response.betslipOutItems).map { item ->
                getBetslipItemEntity(
                    item,
                    maxPossibleWinAmount = maxPossibleWinAmount
                )
            },
            betType = bet.betType,
            timestamp = response.timestamp
        )
    }

    private fun mapToSystemEntity(
        response: BetslipResponse,
        isVip: Boolean,
        maxPossibleWinAmount: Double
    ): BetslipResultTypes.System {
        val bet = requireNotNull(response.betslipOutBetsItems?.firstOrNull())
        // The system entry is the one whose id equals the first bet's ids converted with toLong(),
        // and requireNotNull throws when there is no such entry. Its kf feeds the maximum possible
        // win in the same way as the express coefficient.
        val system = requireNotNull(response.systemItems?.find { it.id == bet.ids.toLong() })
        return BetslipResultTypes.System(
            systemEntity = system.toEntity(),
            sum = bet.sum,
            isVip = isVip,
            maxPossibleWin = BetslipEntity.getPossibleWinAmount(
                bet.betType,
                bet.sum,
                system.kf,
                maxPossibleWinAmount
            ),
            resultItems = requireNotNull(response.betslipOutItems).map { item ->
                getBetslipItemEntity(
                    item,
                    maxPossibleWinAmount = maxPossibleWinAmount
                )
            },
            betType = bet.betType,
            timestamp = response.timestamp
        )
    }

    /**
     * Copies the event and outcome fields from the response item. Every input, limit, freebet,
     * balance and VIP field gets a fixed neutral value, and a null score becomes an empty string.
     * betType and sum default to BALANCE and 0.0 for callers that pass no per-item bet, such as
     * the express and system builders.
     */
    private fun getBetslipItemEntity(
        item: BetslipItemResponse,
        betType: BetTypeEntity = BetTypeEntity.BALANCE,
        sum: Double = 0.0,
        maxPossibleWinAmount: Double
    ) = BetslipItemEntity(
        eventId = item.eventId,
        eventIdUpdate = item.eventIdUpdate,
        eventIdMm = item.eventIdMm,
        eventSportId = item.sportId,
        eventName = item.eventName,
        eventIsLive = item.eventIsLive.toBoolean(),
        outcomePosId = item.outcomeIdPos,
        outcomeName = item.outcomeName,
        outcomeKf = item.outcomeKf,
        outcomeKfState = OutcomeKfStateEntity.DEFAULT,
        outcomeState = OutcomeStateEntity.AVAILABLE,
        betType = betType,
        betAmount = sum,
        betAmountSymbol = "",
        betMaxAmount = 0.0,
        betMinAmount = 0.0,
        availableBetCurrency = emptySet(),
        msgF = item.outcomeModificationMessages?.msgF,
        msgN = item.outcomeModificationMessages?.msgN,
        minAddVipAmount = 0.0,
        availFreebets = emptyList(),
        availVipFreebets = emptyList(),
        fastSums = emptyList(),
        userBalance = BalanceEntity.empty(),
        betslipSettings = BetslipSettingsEntity.empty(),
        vipStateDomain = VipStateDomain.Hide,
        isOnlyVipSetBetEnable = false,
        inputState = BetslipInputState.AMOUNT_CORRECT,
        outcomeScore = if (item.scoreEvent == null) "" else item.scoreEvent!!,
        outcomeTimeName = item.outcomeTimeName,
        outcomeMin = item.outcomeMin,
        outcomeMdMin = item.outcomeMdMin,
        outcomeTMdMin = item.outcomeTMdMin,
        outcomeStopMin = item.outcomeStopMin,
        outcomeTimeType = item.outcomeTimeType,
        outcomeTimeTypeFl = item.outcomeTimeTypeFl,
        outcomeDateEvStr = item.outcomeDateEvStr,
        maxPossibleWinAmount = maxPossibleWinAmount
    )

}
