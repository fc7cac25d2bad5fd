/*
 * Holds a balance and bonus amount; empty() sets both to zero.
 */
package com.norlenor.android.norlenor.ui.betslip.domain.entity

data class BalanceEntity(
    val balance: Double,
    val bonus: Double
) {
    companion object {
        fun empty() = BalanceEntity(0.0, 0.0)
    }
}
