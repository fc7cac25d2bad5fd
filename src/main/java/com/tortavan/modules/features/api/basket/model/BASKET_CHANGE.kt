package com.tortavan.modules.features.api.basket.model

/**
 * How a basket item's coefficient changed since the last update.
 */
enum class BASKET_CHANGE {
    CHANGED_MORE,
    CHANGED_LESS,
    NOT_CHANGED
}
