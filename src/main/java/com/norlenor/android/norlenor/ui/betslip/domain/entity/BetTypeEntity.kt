/*
 * Enumerates the three bet types: balance, bonus and freebet.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

enum class BetTypeEntity {
    BALANCE,
    BONUS,
    FREEBET
}
