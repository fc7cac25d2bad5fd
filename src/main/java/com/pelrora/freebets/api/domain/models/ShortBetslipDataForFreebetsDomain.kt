/*
 * Immutable betslip snapshot: its items, plus Long lists for express and system bets, each in a
 * regular and VIP form.
 */
package com.pelrora.freebets.api.domain.models

data class ShortBetslipDataForFreebetsDomain(
    val betslipItems: List<ShortBetslipItem>,
    val expressAvailFreebets: List<Long>,
    val expressVipAvailFreebets: List<Long>,
    val systemAvailFreebets: List<Long>,
    val systemVipAvailFreebets: List<Long>
)
