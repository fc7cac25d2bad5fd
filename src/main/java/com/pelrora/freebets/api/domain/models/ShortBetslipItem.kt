/*
 * One betslip entry keyed by eventId and posId, with its outcome state and regular and VIP Long
 * lists.
 */
package com.pelrora.freebets.api.domain.models

data class ShortBetslipItem(
    val eventId: Long,
    val posId: Int,
    val outcomeState: OutcomeState,
    val availFreebets: List<Long>,
    val availVipFreebets: List<Long>
)
