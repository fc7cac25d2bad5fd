/*
 * Single free bets are keyed by outcome, while express and system each hold at most one, or null.
 */
package com.pelrora.freebets.api.domain.models

data class CheckedBetslipFreebetsDomain(
    val single: Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>,
    val express: CheckedBetslipFreebetDomain?,
    val system: CheckedBetslipFreebetDomain?,
)
