/*
 * Enumerates seven action states for the betslip, three of them VIP variants.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class BetslipActionStateEntity {
    LESS_BALANCE,
    VIP_INACTIVE_SET_BET,
    INACTIVE,
    VIP_KOEF_CHANGED,
    KOEF_CHANGED,
    VIP_ACTIVE_SET_BET,
    ACTIVE_SET_BET
}
