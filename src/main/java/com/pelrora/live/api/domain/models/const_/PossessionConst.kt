/*
 * Holds fixed sets of numeric sport ids, including tennis (2).
 */
package com.pelrora.live.api.domain.models.const_

object PossessionConst {
    val sportsWithServerAndReceiver = setOf(
        74,
    )

    val sportsTennis = setOf(
        2, //Теннис
    )
}
