/*
 * Cashout availability states, coded 0 unknown, 1 unavailable, 2 available.
 */
package com.norlenor.android.norlenor.ui.betHistory

enum class CheckCashoutStatus(val value: Int) {
    UNKNOWN(0),
    UNAVAILABLE(1),
    AVAILABLE(2)
}
