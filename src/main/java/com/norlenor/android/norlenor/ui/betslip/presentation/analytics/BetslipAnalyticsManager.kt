/*
 * Declares the analytics hooks for the betslip screens; every method returns Unit, so logging
 * hands callers nothing to wait on or check. Most hooks take the current BetslipEntity or the
 * selected BigBetslipView tab. Several also take a nullable destination id.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.analytics

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData

interface BetslipAnalyticsManager {

    /**
     * Both betId and message are nullable, so an error can be logged without a bet id or without
     * text.
     */
    fun logSetBetError(betId: Long?, betType: BetslipType, message: String?, duration: Long)
    fun logDepositStart(betType: BetslipType, isVip: Boolean)
    /**
     * Unlike logSetBet, this takes a non-null betId and a duration, alongside the same nullable
     * destination id and fast-bet sum.
     */
    fun logBetConfirmed(betslipEntity: BetslipEntity, isVip: Boolean, betType: BetslipType, betId: Long, duration: Long, currentDestinationId: Int?, selectedFastBetSum: Double?)
    fun logSetBet(destinationId: Int?, selectedFastBetSum: Double?, betslipEntity: BetslipEntity, isVip: Boolean, betType: BetslipType)
    fun logBetslipMiniClick(currentSelectedTab: BigBetslipView.BetslipTabTag, betslipEntity: BetslipEntity, currentDestinationId: Int?)
    fun logVipCheck(currentSelectedTab: BigBetslipView.BetslipTabTag, betslipEntity: BetslipEntity, isVip: Boolean)
    fun logBetslipDismissed(currentSelectedTab: BigBetslipView.BetslipTabTag, betslipEntity: BetslipEntity, currentDestinationId: Int?)
    /**
     * Both clear hooks receive only an event count, not the betslip itself.
     */
    fun logClearBetslipConfirm(eventsSize: Int)
    fun logClearBetslipButtonClick(eventsSize: Int)
    fun logItemRemove(event: BetslipItemEntity, currentSelectedTab: BigBetslipView.BetslipTabTag, betslipSize: Int)
    fun logBetslipSettingsClick(currentSelectedTab: BigBetslipView.BetslipTabTag, currentBetslipEntity: BetslipEntity)
    /**
     * Saving settings has two hooks that take the same BetslipSettingsData: this click event and
     * logSaveUserProperties below.
     */
    fun logSaveSettingsClick(betslipSettingsData: BetslipSettingsData)
    fun logSaveUserProperties(betslipSettingsData: BetslipSettingsData)

}
