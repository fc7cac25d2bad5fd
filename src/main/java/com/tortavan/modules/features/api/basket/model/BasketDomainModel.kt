/*
 * Wraps the basket's items in one domain-level value for callers.
 */
package com.tortavan.modules.features.api.basket.model

data class BasketDomainModel(
    val data: List<BasketItem>,
)
