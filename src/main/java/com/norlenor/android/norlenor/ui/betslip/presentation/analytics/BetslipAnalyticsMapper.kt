/*
 * Declares the conversions a betslip screen uses to turn its tabs, bet types, screen destinations,
 * coefficient-change settings and bet amounts into short strings for analytics. It also maps a bet
 * type back to a tab and looks up the user's analytics id.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.analytics

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.CoefChangeType

interface BetslipAnalyticsMapper {

    /**
     * In the implementation shown, callers that leave out the flags get the system coefficient on
     * the system tab. On the single tab with several selections they get no combined coefficient.
     */
    fun getK(
        currentSelectedTab: BigBetslipView.BetslipTabTag,
        betslipEntity: BetslipEntity,
        isSystemEnabled: Boolean = true,
        isMultiSingleEnable: Boolean = false
    ): String

    fun destinationToScreenType(destinationId: Int?): String

    fun betTypeToAnalyticsBetType(betType: BetslipType?): String

    fun booleanToString(bool: Boolean): String

    fun selectedTabToAnalyticsBetType(selectedTab: BigBetslipView.BetslipTabTag): String

    fun betTypeEntityToBetAccSet(
        betslipType: BetslipType?,
        betslipEntity: BetslipEntity?
    ): String

    fun getCartType(betslipItems: List<BetslipItemEntity>): String

    fun coefChangeTypeToKChangeAccept(coefChangeType: CoefChangeType): String

    fun betTypeToCurrentTab(betslipType: BetslipType): BigBetslipView.BetslipTabTag

    fun getBetSumHint(
        selectedFastBetSum: Double?,
        betType: BetslipType,
        betslipEntity: BetslipEntity
    ): String

    fun getUserGoogleAnalyticsId(): String?
}
