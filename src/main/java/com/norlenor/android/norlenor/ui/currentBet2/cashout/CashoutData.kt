/*
 * Holds one bet's cashout figures and turns them into display strings. getBetName picks the
 * system-bet label when systemInfo is non-empty and otherwise joins the event and bet names. Stake
 * and cashout amounts pass through TextFormatUtils before LoginController adds the currency sign.
 */
package com.norlenor.android.norlenor.ui.currentBet2.cashout

import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.const_.response.SystemId
import com.norlenor.android.norlenor.singletones.LoginController

data class CashoutData (
    private val eventName: String?,
    private val betName: String?,
    private val systemInfo: String?,
    private val systemId: String?,
    private val betAmountValue: Double? = null,
    val betCoef: Double?,
    val eventCount: Int?,
    val betTypeId: String?,
    val cashoutValue: Double?,
    val possibleWin: Double? = null,
    val minCashoutSum: Double? = null,
    val maxCashoutSum: Double? = null
){
    private val expressPrefix = " x"
    fun getBetName() = if (!systemInfo.isNullOrEmpty()) {
        getSystemBetName()
    } else {
        getSingleBetName()
    }

    /**
     * A null coefficient shows as the literal "0.0" and never reaches RateUtils.
     */
    val formattedBetCoef get() = if (betCoef == null) {
        "0.0"
    } else {
        RateUtils.getViewRate(betCoef)
    }

    val formattedBetAmountValue get() = LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(betAmountValue))

    val formattedCashoutValue get() = LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(cashoutValue))

    private fun getSingleBetName() = StringBuilder().let {
        // betName is added only after a non-empty eventName, so "Match", "Win 1" gives "Match, Win
        // 1", while an empty eventName gives "".
        if (!eventName.isNullOrEmpty()) {
            it.append(eventName)
            if (!betName.isNullOrEmpty()) {
                it.append(", ")
                it.append(betName)
            }
        }
        it.toString()
    }

    private fun getSystemBetName() = StringBuilder().let {
        // For an express bet, systemInfo "express" with eventCount 3 becomes "express x3", and a
        // null count gives " x0". Other systems use systemInfo alone.
        val expressCount = if (systemId == SystemId.EXPRESS.value) {
            expressPrefix + (eventCount ?: 0)
        } else {
            ""
        }
        var systemEventTypeText = "$systemInfo$expressCount"
        // Only the first character is uppercased, so "express x3" ends as "Express x3". Empty text
        // gives an empty first letter.
        val firstLetter = systemEventTypeText.firstOrNull()?.uppercaseChar()?.toString() ?: ""
        // a single-character text is kept whole after its capitalized first letter
        systemEventTypeText = if (systemEventTypeText.length > 1) systemEventTypeText.drop(1) else systemEventTypeText
        systemEventTypeText = firstLetter + systemEventTypeText
        it.append(systemEventTypeText)
        it.toString()
    }
}
