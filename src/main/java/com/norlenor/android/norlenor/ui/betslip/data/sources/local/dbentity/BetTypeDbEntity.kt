/*
 * The two bet types that a stored betslip can hold.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

enum class BetTypeDbEntity {
    BALANCE, BONUS
}
