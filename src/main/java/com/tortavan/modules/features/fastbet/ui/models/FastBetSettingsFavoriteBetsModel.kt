/*
 * Groups exactly two favorite bet entries, held as separate fixed slots.
 */
package com.tortavan.modules.features.fastbet.ui.models

data class FastBetSettingsFavoriteBetsModel(
    val favoriteBet1: FastBetSettingsFavoriteBet,
    val favoriteBet2: FastBetSettingsFavoriteBet
)
