/*
 * Holds one checked free bet's id, sum and VIP flag.
 */
package com.pelrora.freebets.api.domain.models

data class CheckedBetslipFreebetDomain(
    val freebetId: Long,
    val freebetSum: Double,
    val isVip: Boolean,
)
