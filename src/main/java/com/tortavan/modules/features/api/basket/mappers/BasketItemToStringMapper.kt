/*
 * Converts basket item lists to and from a string form, with decoding reporting failure through
 * Result instead of throwing.
 */
package com.tortavan.modules.features.api.basket.mappers

import com.tortavan.modules.features.api.basket.model.BasketItem

interface BasketItemToStringMapper {

    fun mapToString(
        basketItems: List<BasketItem>
    ): String

    fun mapFromString(
        basketItemString: String
    ): Result<List<BasketItem>>
}
