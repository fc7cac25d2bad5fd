/*
 * Holds one outcome's inputs for placing a bet, keyed by its composite id.
 */
package com.tortavan.modules.features.api.basket.model

import com.tortavan.modules.features.api.events.model.BetCompositeId

data class BasketMakeBetRequestModel(
    val compositeId: BetCompositeId,
    val coefficient: Double?,
    val isLive: Boolean,
    val symb: String,
    val changeRateType: BasketChangeRateType,
    val unCombinableOutcome: Boolean,
)
