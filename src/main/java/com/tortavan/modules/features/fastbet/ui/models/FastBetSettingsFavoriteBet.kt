/*
 * Holds one bet in two forms, a Double and a String, each set separately.
 */
package com.tortavan.modules.features.fastbet.ui.models

data class FastBetSettingsFavoriteBet(val doubleValue: Double, val stringValue: String)
