/*
 * Holds two separate lists of Long ids, one line, one live.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class MakeFastBetFavoriteModel (
    val line: List<Long>,
    val live: List<Long>
)
