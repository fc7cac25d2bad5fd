/*
 * Immutable pair of Int heights that is compared by value.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class FastBetSettingsOffsetModel(
    val toolbarHeight: Int,
    val offsetScreenHeight: Int
)
