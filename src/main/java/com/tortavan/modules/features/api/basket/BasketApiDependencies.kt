/*
 * Public contract of the basket feature, exposing the shared basket repository and the basket-item
 * string mapper to its consumers.
 */
package com.tortavan.modules.features.api.basket

import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.api.basket.mappers.BasketItemToStringMapper

interface BasketApiDependencies {
    val basketRepository: BasketRepository
    val basketItemToStringMapper: BasketItemToStringMapper
}
