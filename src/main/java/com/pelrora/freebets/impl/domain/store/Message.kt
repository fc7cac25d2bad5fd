/*
 * Messages from the executor to the reducer; the only kind carries nullable non-VIP and VIP
 * freebets.
 */
package com.pelrora.freebets.impl.domain.store

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain

public sealed interface Message {
    data class UpdateBetslipActiveFreebets(
            val notVipFreebets: BetslipFreebetsDomain?,
            val vipFreebets: BetslipFreebetsDomain?,
    ) : Message
}
