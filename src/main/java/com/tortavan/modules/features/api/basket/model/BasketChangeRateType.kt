/*
 * Four singleton rate-change options; the interface is unsealed, so a when over it needs an else
 * branch.
 */
package com.tortavan.modules.features.api.basket.model

interface BasketChangeRateType {
    object Never : BasketChangeRateType
    object Increase : BasketChangeRateType
    object Always : BasketChangeRateType
    object IncreaseAndTenPercentDown : BasketChangeRateType
}
