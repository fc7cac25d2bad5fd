/*
 * Cart state holding caller-supplied provider functions instead of values, so each read queries
 * its source at call time.
 */
package com.pelrora.linever2.domain.cartStore

import com.pelrora.linever2.data.entity.BetId

data class CartState(
    val betInProgress: (BetId) -> Boolean,
    val betAdded: (BetId) -> Boolean,
    val betAddedToFastBetProvider: (BetId) -> Boolean,
    val isFastBetEnabled: () -> Boolean,
    val betInCartCountProvider: () -> Int,
    val betInProgressCountProvider: () -> Int
)
