/*
 * Holds the list of betslip free-bet items as a single value.
 */
package com.pelrora.freebets.api.domain.models

data class BetslipFreebetsDomain(
    val freebets: List<BetslipFreebetItemDomain>
)
