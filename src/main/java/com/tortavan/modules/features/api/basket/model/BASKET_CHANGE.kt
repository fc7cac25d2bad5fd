/*
 * Three states, so a when over them must cover all three or have an else.
 */
package com.tortavan.modules.features.api.basket.model

/**
 * Direction of the last change of a basket item's coefficient.
 */
enum class BASKET_CHANGE {
    CHANGED_MORE,
    CHANGED_LESS,
    NOT_CHANGED
}
