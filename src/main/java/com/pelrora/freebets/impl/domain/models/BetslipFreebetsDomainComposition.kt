/*
 * Pairs the non-VIP and VIP betslip freebet sets so that both travel as one value.
 */
package com.pelrora.freebets.impl.domain.models

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain

public data class BetslipFreebetsDomainComposition(
        public val notVipFreebets: BetslipFreebetsDomain,
        public val vipFreebets: BetslipFreebetsDomain,
)
