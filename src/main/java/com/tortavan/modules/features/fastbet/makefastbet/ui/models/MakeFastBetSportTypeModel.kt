/*
 * Pairs a nullable sportId with a nullable champType; data-class equality compares both.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

data class MakeFastBetSportTypeModel(
    val sportId: Long?,
    val champType: Long?
)
