/*
 * One identification level: selection flag, monthly bet and cash-out limits as nullable strings,
 * and its groups.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

data class IdentLevel(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
    val betLimitMonthly: String?,
    val cashOutLimitMonthly: String?,
    val identGroups: List<IdentGroup>
)
