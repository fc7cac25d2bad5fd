/*
 * Immutable pair of VIP flags that is compared by value.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class FastBetVipState(
    val isVipEnabled: Boolean,
    val isVipAvailable: Boolean
)
