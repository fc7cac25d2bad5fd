/*
 * Pairs two favorite bet values as doubles, with value-based equality.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class FavoriteBets(
    val favorite1: Double,
    val favorite2: Double
    )
