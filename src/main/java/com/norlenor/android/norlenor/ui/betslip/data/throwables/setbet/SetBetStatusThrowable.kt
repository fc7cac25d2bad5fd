/*
 * Describes a rejected bet placement, keeping the status code, betslip type, status text and
 * timestamp as readable fields.
 */
package com.norlenor.android.norlenor.ui.betslip.data.throwables.setbet

import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType

/**
 * Being a data class, equality and hashCode cover all four fields; the timestamp is stored but
 * left out of the message.
 */
data class SetBetStatusThrowable(
    val status: Int,
    val betType: BetslipType,
    val statusMessage: String,
    val timestamp: Long
) : Throwable("Ошибка постановки ставки. status - $status, betType - $betType, statusMessage - $statusMessage")
