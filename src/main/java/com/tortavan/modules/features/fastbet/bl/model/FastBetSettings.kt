/*
 * Immutable fast-bet flags plus a Double sum; copy() derives changed settings.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class FastBetSettings(
    val shouldConfirm: Boolean,
    val isEnabled: Boolean,
    val sum: Double,
    val isRunning: Boolean,
    val isVipEnabled: Boolean,
)
