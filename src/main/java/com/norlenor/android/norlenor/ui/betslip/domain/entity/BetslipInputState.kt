/*
 * Enumerates nine states for betslip amount input, from freebet and bonus errors through amount
 * limits to AMOUNT_CORRECT.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class BetslipInputState {
    INCORRECT_FREEBET,
    INCORRECT_BONUS,
    ONLY_VIP_ENABLE,
    AMOUNT_LESS_BALANCE,
    AMOUNT_LESS_MIN_ERROR,
    AMOUNT_MORE_MAX_ERROR,
    AMOUNT_VIP_MAX_ERROR,
    AMOUNT_EMPTY,
    AMOUNT_CORRECT
}
