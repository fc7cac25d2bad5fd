/*
 * Holds one outcome's bet id, name, outcomeKf as both a Double and a preformatted string, and two
 * flags.
 */
package com.pelrora.linever2.domain.cartStore.data

import com.pelrora.linever2.data.entity.BetId

data class CartInputData(
    val betId: BetId,
    val outcomeName: String,
    val outcomeKf: Double,
    val outcomeFormattedKf: String,
    val odinarsOnly: Boolean,
    val isLive: Boolean,
)
