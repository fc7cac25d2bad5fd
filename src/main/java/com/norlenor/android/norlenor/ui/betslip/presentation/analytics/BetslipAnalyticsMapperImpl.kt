/*
 * Maps betslip state to analytics parameter strings. Most methods are plain lookups over their
 * arguments; getUserGoogleAnalyticsId instead reads the logged-in user from LoginController. The
 * class holds no state, so calls can come in any order. Coefficients pass through a BigDecimal
 * built from the number's string form. Missing values come out as the literal text "null", an
 * empty string or "none", depending on the method.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.analytics

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.getFavoritesScreenId
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.CoefChangeType

import java.math.BigDecimal

import javax.inject.Inject

class BetslipAnalyticsMapperImpl @Inject constructor() : BetslipAnalyticsMapper {

    override fun getK(
        currentSelectedTab: BigBetslipView.BetslipTabTag,
        betslipEntity: BetslipEntity,
        isSystemEnabled: Boolean,
        isMultiSingleEnable: Boolean
    ): String = when (currentSelectedTab) {
        // With exactly one selection this reports that outcome's coefficient. With several, it
        // reports the combined express rate only when multi-single is on, and otherwise the text
        // "null".
        BigBetslipView.BetslipTabTag.SINGLE -> {
            if (betslipEntity.betslipItems.size == 1) {
                // Building the BigDecimal from the string form keeps the printed value short: a
                // coefficient of 1.85 comes out as "1.85".
                BigDecimal(betslipEntity.betslipItems.first().outcomeKf.toString()).toString()
            } else {
                if (isMultiSingleEnable) {
                    // A null express rate skips the let, and toString on the resulting null gives
                    // "null", the same text as the explicit branch below.
                    betslipEntity.betslipExpressRate?.let {
                        BigDecimal(it.toString())
                    }.toString()
                } else {
                    "null"
                }
            }
        }
        BigBetslipView.BetslipTabTag.EXPRESS -> {
            betslipEntity.betslipExpressRate?.let {
                BigDecimal(it.toString())
            }.toString()
        }
        BigBetslipView.BetslipTabTag.SYSTEM -> {
            // With the system option off, this tab falls back to the express rate instead of the
            // selected system's coefficient.
            if (isSystemEnabled) {
                betslipEntity.systemType?.kf?.let { BigDecimal(it.toString()) }.toString()
            } else {
                betslipEntity.betslipExpressRate?.let {
                    BigDecimal(it.toString())
                }.toString()
            }
        }
    }

    /**
     * Branches are checked top to bottom and the first equal id wins. The two function-supplied
     * ids are evaluated at call time. A null or unlisted destination gives "other".
     */
    override fun destinationToScreenType(destinationId: Int?): String =
        when (destinationId) {
            R.id.POPULAR_SCREEN -> "main"
            getFavoritesScreenId() -> "fav"
            getLiveEventsListScreenId() -> "live"
            R.id.LIVE_BET_FULL_EVENT_SCREEN -> "event"
            R.id.LIVE_BET_FULL_EVENT_SCREEN_V2 -> "event"
            R.id.NEW_LINE_SCREEN -> "line"
            R.id.LINE_SPORTS_SCREEN -> "line"
            R.id.LINE_CHAMPS_SCREEN -> "line"
            R.id.LINE_EVENTS_SCREEN -> "line"
            R.id.LINE_FULL_EVENTS_SCREEN -> "event"
            R.id.LINE_FULL_EVENTS_SCREEN_V2 -> "event"
            R.id.SEARCH_SCREEN -> "search"
            R.id.LIVE_FULL_EVENT_SEARCH_SCREEN -> "event"
            R.id.LINE_FULL_EVENT_SEARCH_SCREEN -> "event"
            R.id.LIVE_EVENTS_SEARCH_SCREEN -> "live"
            R.id.LINE_EVENTS_SEARCH_SCREEN -> "line"
            else -> "other"
        }

    override fun betTypeToAnalyticsBetType(betType: BetslipType?): String =
        when (betType) {
            BetslipType.SINGLE -> "single"
            BetslipType.EXPRESS -> "express"
            BetslipType.SYSTEM -> "system"
            else -> ""
        }

    override fun booleanToString(bool: Boolean): String = if (bool) "1" else "0"

    override fun selectedTabToAnalyticsBetType(selectedTab: BigBetslipView.BetslipTabTag): String =
        when (selectedTab) {
            BigBetslipView.BetslipTabTag.SINGLE -> "single"
            BigBetslipView.BetslipTabTag.EXPRESS -> "express"
            BigBetslipView.BetslipTabTag.SYSTEM -> "system"
    }

    override fun betTypeEntityToBetAccSet(
        betslipType: BetslipType?,
        betslipEntity: BetslipEntity?
    ): String {
        // This helper is an extension on a nullable receiver, so a missing entity, item or
        // currency maps to an empty string instead of throwing.
        fun BetTypeEntity?.toAnalyticsType(): String =
            when (this) {
                BetTypeEntity.BALANCE -> "money"
                BetTypeEntity.BONUS -> "bonuses"
                BetTypeEntity.FREEBET -> "freebets"
                else -> ""
            }

        return when(betslipType) {
            BetslipType.SINGLE -> {
                // Single bets report the currency of the first selection only, and an empty
                // selection list gives "".
                betslipEntity?.betslipItems?.firstOrNull()?.betType.toAnalyticsType()
            }
            BetslipType.EXPRESS -> {
                betslipEntity?.expressBetCurrency.toAnalyticsType()
            }
            BetslipType.SYSTEM -> {
                betslipEntity?.systemBetCurrency.toAnalyticsType()
            }
            else -> {
                ""
            }
        }
    }

    override fun getCartType(betslipItems: List<BetslipItemEntity>): String {
        return when {
            // Both all and none hold for an empty list, and all is tested first, so no items
            // yields "live". One live item and one prematch item give "hybrid".
            betslipItems.all { it.eventIsLive } -> {
                "live"
            }

            betslipItems.none { it.eventIsLive } -> {
                "line"
            }

            else -> {
                "hybrid"
            }
        }
    }

    /**
     * Returns fixed numeric codes for the four acceptance modes. The when has no else, so a new
     * enum value stops compilation until it is mapped here.
     */
    override fun coefChangeTypeToKChangeAccept(coefChangeType: CoefChangeType): String =
        when (coefChangeType) {
            CoefChangeType.ALWAYS -> "6"
            CoefChangeType.NEVER -> "0"
            CoefChangeType.UPANDDOWN -> "8"
            CoefChangeType.UP -> "2"
        }

    override fun betTypeToCurrentTab(betslipType: BetslipType):
            BigBetslipView.BetslipTabTag = when (betslipType) {
                BetslipType.SINGLE -> BigBetslipView.BetslipTabTag.SINGLE
                BetslipType.EXPRESS -> BigBetslipView.BetslipTabTag.EXPRESS
                BetslipType.SYSTEM -> BigBetslipView.BetslipTabTag.SYSTEM
            }

    override fun getBetSumHint(
        selectedFastBetSum: Double?,
        betType: BetslipType,
        betslipEntity: BetslipEntity
    ): String =
        if (selectedFastBetSum == null) {
            "none"
        } else {
            // Compares the entered amount with the maximum first, so an amount equal to both the
            // maximum and the fast sum reports "max". For example, with a fast sum of 500.0 and a
            // maximum of 1000.0, an amount of 500.0 gives "500.0", 1000.0 gives "max" and 700.0
            // gives "none". A null amount with a null maximum also matches the first branch.
            fun Double?.getHint(maxAmount: Double?): String =
                when (this) {
                    maxAmount -> "max"
                    selectedFastBetSum -> this.toString()
                    else -> "none"
                }

            when (betType) {
                BetslipType.SINGLE -> {
                    // Single bets read the amount and its maximum from the first selection. With
                    // no selections both are null.
                    betslipEntity.betslipItems.firstOrNull()?.betAmount
                        .getHint(maxAmount = betslipEntity.betslipItems.firstOrNull()?.betMaxAmount)
                }
                BetslipType.EXPRESS -> {
                    betslipEntity.expressBetAmount
                        .getHint(maxAmount = betslipEntity.expressMaxBetAmount)
                }
                BetslipType.SYSTEM -> {
                    betslipEntity.systemBetAmount
                        .getHint(maxAmount = betslipEntity.systemMaxBetAmount)
                }
            }
        }


    /**
     * Returns null when no user is logged in.
     */
    override fun getUserGoogleAnalyticsId(): String? = LoginController.user?.analyticsUserId

}
